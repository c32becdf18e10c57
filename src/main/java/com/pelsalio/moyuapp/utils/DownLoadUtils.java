/*
 * Fetches a URL with OkGo's OkHttp client and streams the body into a new file in the app's cache
 * folder. Both success and failure go back through OkGo's delivery, so the caller never handles
 * them on the network thread.
 */
package com.pelsalio.moyuapp.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

/**
 * Downloads a file into the cache folder; the callback runs on the main thread.
 */
public class DownLoadUtils {

    public interface onCallBack {
        void onError(Response<File> response);

        void onSuccess(File file);
    }

    public static void downFile(String url, onCallBack callBack) {
        OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures carry the exception in an OkGo error Response with no raw
                // response.
                OkGo.getInstance().getDelivery().post(() -> callBack.onError(Response.error(e, null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // try-with-resources closes both the response and its stream on every path.
                try (okhttp3.Response r = response; InputStream in = r.body().byteStream()) {
                    // A non-2xx status takes the same error path as a network failure.
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    // The name is everything after the last slash, so .../a/b.mp3 gives b.mp3.
                    String name = url.substring(url.lastIndexOf('/') + 1);
                    // The nanoTime prefix keeps two downloads with the same name from sharing a
                    // file.
                    File file = new File(MyApplication.getInstance().getCacheDir(), System.nanoTime() + "_" + name);
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    OkGo.getInstance().getDelivery().post(() -> callBack.onSuccess(file));
                } catch (IOException e) {
                    OkGo.getInstance().getDelivery().post(() -> callBack.onError(Response.error(e, response)));
                }
            }
        });
    }
}
