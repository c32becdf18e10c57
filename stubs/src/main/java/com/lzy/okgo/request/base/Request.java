// Stand-in for OkGo's Request: collects params and headers, then posts them as a form with OkHttp
// and hands the answer to the callback.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    private final String url;
    private final HttpParams params = new HttpParams();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
        // Only OkGo's common params are copied in; OkGo's Request also applies its common headers,
        // which this stub leaves out.
        params.put(OkGo.getInstance().getCommonParams());
    }

    /**
     * isReplace is ignored and a repeated key always replaces its value, whereas OkGo adds a
     * further value for the key when isReplace is false.
     */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The stand-in keeps no cache: every mode goes to the network. */
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    /**
     * The key is dropped; OkGo keeps it as the name of the cache entry.
     */
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    public void execute(AbsCallback<T> callback) {
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onStart(this);
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).post(body.build()).tag(tag);
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(callback, Response.error(e, null));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response raw) {
                    if (raw.code() == 404 || raw.code() >= 500) {
                        deliver(callback, Response.error(new IOException("HTTP " + raw.code()), raw));
                        return;
                    }
                    try {
                        deliver(callback, Response.success(callback.convertResponse(raw), raw));
                    } catch (Throwable t) {
                        deliver(callback, Response.error(t, raw));
                    } finally {
                        raw.close();
                    }
                }
            });
        });
    }

    private void deliver(AbsCallback<T> callback, Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
