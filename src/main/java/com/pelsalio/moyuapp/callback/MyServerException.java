/*
 * Checked exception thrown by JsonConvert.convertResponse. It keeps the code, message and payload
 * apart, so callers can branch on getCode without parsing text.
 */
package com.pelsalio.moyuapp.callback;

/**
 * A server answer with a nonzero ret, with its message and any data it carried.
 */
public class MyServerException extends Exception {

    private final int code;
    private final String msg;
    private final Object data;

    public MyServerException(int code, String msg, Object data) {
        // Joins code and message, so code 1001 with msg "no coins" gives "1001: no coins".
        super(code + ": " + msg);
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
