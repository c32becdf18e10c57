/*
 * Turns an OkHttp response into the type given at construction. Gson reads the body stream, and
 * when that type's raw class is LzyResponse, ret is checked, so callers get either a successful
 * envelope or a MyServerException. The Type constructor serves generic targets such as
 * LzyResponse<ChatAccostBean>; the Class constructor serves plain classes.
 */
package com.pelsalio.moyuapp.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses a response body into T with Gson. When T is an LzyResponse, a nonzero ret throws a
 * MyServerException with the server's ret, res_info and data.
 */
public class JsonConvert<T> {

    private final Type type;

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.type = clazz;
    }

    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // A missing body returns null, with no parsing and no ret check.
        if (body == null) return null;
        T result = new Gson().fromJson(body.charStream(), type);
        // For a generic type such as LzyResponse<List<X>>, the raw class LzyResponse is what gets
        // compared; a plain Class is compared as it is.
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        // A null parse result skips the ret check and is returned as null.
        if (raw == LzyResponse.class && result != null) {
            LzyResponse<?> lzy = (LzyResponse<?>) result;
            if (lzy.ret != 0) {
                throw new MyServerException(lzy.ret, lzy.res_info, lzy.data);
            }
        }
        return result;
    }
}
