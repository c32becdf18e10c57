/*
 * Holds a greeting's auto_msg flag, set through its only method.
 */
package com.pelsalio.moyuapp.bean.accost;

/**
 * Extra data carried by greeting messages: auto_msg 1 from a woman's greeting, 2 from a man's.
 */
public class AccostExtraBean {

    private int auto_msg;

    public void setAuto_msg(int auto_msg) {
        this.auto_msg = auto_msg;
    }
}
