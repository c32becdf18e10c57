/*
 * Read-only view of a greeting's gift: its name, coin price and image.
 */
package com.pelsalio.moyuapp.bean.base;

/**
 * A greeting: the gift it sends. When the greeting costs coins, the server asks first with the
 * gift's name and price.
 */
public class ChatAccostBean {

    private String gift_name;
    /**
     * Stays 0 when the answer has no coin field; with no setters, only reflective parsing fills
     * these fields.
     */
    private int coin;
    private String gift_show_image;

    public String getGift_name() {
        return gift_name;
    }

    public int getCoin() {
        return coin;
    }

    public String getGift_show_image() {
        return gift_show_image;
    }
}
