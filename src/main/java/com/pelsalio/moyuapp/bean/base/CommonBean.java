package com.pelsalio.moyuapp.bean.base;

/**
 * The answer of a request whose success is all that matters.
 */
public class CommonBean {
}
