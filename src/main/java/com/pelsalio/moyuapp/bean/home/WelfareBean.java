/*
 * Read-only title and body for today's welfare card.
 */
package com.pelsalio.moyuapp.bean.home;

/**
 * Today's welfare: title and text.
 */
public class WelfareBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
