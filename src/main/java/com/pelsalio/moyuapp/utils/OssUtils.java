/*
 * Posts a local file to the upload endpoint with the session's bearer token. The response body is
 * the stored file name, and the result goes back to the caller on OkGo's delivery.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.pelsalio.moyuapp.base.api.ApiUrls;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads photos to the photo store, which keeps the image sent and answers its file name.
 */
public class OssUtils {

    public interface LoadCallBack {
        void onError(String url);

        void onSuccess(String name);
    }

    public static void putOnePhoto(Context context, String path, LoadCallBack callBack) {
        // The whole file is the body, typed image/jpeg whatever its format.
        RequestBody body = RequestBody.create(MediaType.get("image/jpeg"), new File(path));
        Request request = new Request.Builder().url(ApiUrls.UPLOAD_PHOTO)
                .header("Authorization", "Bearer " + Shareds.getInstance().getToken()).post(body).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures report the local path back to the caller.
                OkGo.getInstance().getDelivery().post(() -> callBack.onError(path));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the response is closed; a non-2xx status leaves name
                // null.
                String name = response.isSuccessful() ? response.body().string() : null;
                response.close();
                OkGo.getInstance().getDelivery().post(() -> {
                    // A null or empty answer counts as failure, so onSuccess always gets a
                    // non-empty name.
                    if (name == null || name.isEmpty()) callBack.onError(path);
                    else callBack.onSuccess(name);
                });
            }
        });
    }
}
