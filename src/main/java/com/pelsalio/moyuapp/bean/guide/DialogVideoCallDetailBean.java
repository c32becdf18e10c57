/*
 * Read-only title and body for the video-call guide pop-up.
 */
package com.pelsalio.moyuapp.bean.guide;

/**
 * The video-call guide pop-up's title and text.
 */
public class DialogVideoCallDetailBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
