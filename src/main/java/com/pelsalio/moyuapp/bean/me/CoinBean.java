package com.pelsalio.moyuapp.bean.me;

/**
 * The user's coin balance.
 */
public class CoinBean {
}
