/*
 * Read-only title and body for the invite pop-up, filled by parsing.
 */
package com.pelsalio.moyuapp.bean.guide;

/**
 * The invitation to become a host: its title and text.
 */
public class DialogAuchorInviteBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
