/*
 * Read-only title and body for the free-call pop-up; both stay null if omitted.
 */
package com.pelsalio.moyuapp.bean.guide;

/**
 * The new user's free call coupons: title and text.
 */
public class DialogNewCallDetailBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
