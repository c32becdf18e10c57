/*
 * Parsed cash-out switch held in one int field.
 */
package com.pelsalio.moyuapp.bean.cashout;

import com.google.gson.annotations.SerializedName;

/**
 * Whether cash-back is open: switch 1.
 */
public class COSwitchBean {

    /**
     * switch is a Java keyword, so the field takes another name and the annotation maps the JSON
     * key onto it.
     */
    @SerializedName("switch")
    public int switchX;
}
