/*
 * Read-only title and body for the first top-up pop-up.
 */
package com.pelsalio.moyuapp.bean.guide;

/**
 * The first top-up offer: title and text.
 */
public class DialogNewRechargeBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
