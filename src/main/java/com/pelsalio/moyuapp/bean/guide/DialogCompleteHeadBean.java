/*
 * Read-only title and body for the avatar pop-up; either stays null if the answer omits it.
 */
package com.pelsalio.moyuapp.bean.guide;

/**
 * The pop-up that asks for an avatar: its title and text.
 */
public class DialogCompleteHeadBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
