/*
 * Parsed youth-mode flag held in one public field.
 */
package com.pelsalio.moyuapp.bean.me;

/**
 * Whether youth mode is on: switchs 1.
 */
public class CheckQsnBean {

    public int switchs;
}
