/*
 * Numeric server error codes; JsonCallback's error routing switches on the token-expiry and
 * balance-not-enough values.
 */
package com.pelsalio.moyuapp.callback;

public class HttpResponseErrorCode {

    /**
     * token过期
     */
    public static final int ERROR_CODE_LOGIN_TOKEN_EXP_99999 = 99999;

    public static final int ERROR_CODE_RECHARGE_LIMIT_CODE_88888 = 88888;

    public static final int ERROR_CODE_SEND_GIFS_LIMIT_CODE_77777 = 77777;

    public static final int ERROR_CODE_BALANCE_NOT_ENOUGH_100009 = 100009;


}
