/*
 * Generic envelope that Gson fills by field name. JsonConvert reads ret, res_info and data
 * directly from these public fields.
 */
package com.pelsalio.moyuapp.callback;

/**
 * The server's answer: ret 0 on success, else an error code with res_info as its message.
 */
public class LzyResponse<T> {

    public int ret;
    public String res_info;
    public T data;

    @Override
    public String toString() {
        return "LzyResponse{ret=" + ret + ", res_info='" + res_info + "', data=" + data + "}";
    }
}
