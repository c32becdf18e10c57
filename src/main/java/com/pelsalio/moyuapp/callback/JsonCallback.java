/*
 * Base OkGo callback that turns a response body into T and turns failures into feedback for the
 * user. onStart adds a bearer token from Shareds before each request goes out. convertResponse
 * picks the target type from an explicit Type, an explicit Class, or the subclass's generic
 * argument, and hands the body to JsonConvert. onError picks a toast by the kind of failure, sends
 * MyServerException codes to a logout dialog or a pay dialog, then calls the onFailed hook.
 * isShowError gates all of that feedback, and each callback instance keeps its own logout dialog.
 */
package com.pelsalio.moyuapp.callback;

import android.app.Dialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsalio.moyuapp.dialog.KickedOfflineDialog;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * Either passed in or, on the first convertResponse, filled from the subclass's generic
     * argument and kept for later calls.
     */
    private Type type;
    private Class<T> clazz;
    private KickedOfflineDialog mLogOutDialog;
    /**
     * When false, onError only logs: no toast, no dialog and no onFailed call.
     */
    private boolean isShowError = true;

    public JsonCallback() {
    }

    public JsonCallback(boolean isShowError) {
        this.isShowError = isShowError;
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // Only a subclass that names its type argument, such as new
                // JsonCallback<LzyResponse<User>>() {}, gives a ParameterizedType here; a raw
                // subclass makes the cast throw ClassCastException.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                // The Class path is not cached into type, so each call builds a fresh converter
                // from clazz.
                return new JsonConvert<T>(clazz).convertResponse(response);
            }
        }
        return new JsonConvert<T>(type).convertResponse(response);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // The token is read at the start of every request, so a token updated in Shareds applies
        // from the next call.
        request.headers("Authorization", "Bearer " + Shareds.getInstance().getToken());
    }

    /**
     * Empty hook for subclasses; onError calls it only when isShowError is true, always with the
     * same generic message and code -1.
     */
    public void onFailed(String message, int msgCode) {

    }

    /**
     * TreeMap iteration is in key order, so {b=2, a=1} gives "a=1&b=2&key=base64:" followed by the
     * fixed key, and that whole string goes through Utils.md5.
     */
    private String getSign(TreeMap<String, String> params) {
        String sign = "";
        Iterator<Map.Entry<String, String>> iter = params.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            String key = entry.getKey();
            String val = entry.getValue();
            sign += key + "=" + val + "&";
        }
        sign += "key=" + "base64:" + "YOUR_SIGN_KEY";
        sign = Utils.md5(sign);
        return sign;
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);

        // Logged before the isShowError check, so failures are recorded even when feedback is
        // suppressed.
        Logger.d("okgo", isShowError + ">>" + response);

        if (isShowError) {
            // The branches are tested in order and only the first match shows a toast; an
            // LzyResponse body with empty res_info shows nothing.
            if (response.body() != null && response.body() instanceof LzyResponse) {
                String msg = ((LzyResponse) response.body()).res_info;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                }
            } else if (response.getException() != null && response.getException() instanceof MyServerException) {   // 自定义的错误信息
                // Routing runs before the toast, so the user gets both the dialog and the server
                // message.
                errorRoute(response);

                ToastUtil.showToast(((MyServerException) response.getException()).getMsg());


            } else if (response.getRawResponse() != null && response.getRawResponse().code() == 500) {
                // Any 500 response that reached neither earlier branch gets this fixed text.
                ToastUtil.showToast("请求错误，请重试或联系客服解决");
            } else if (response.getException() instanceof UnknownHostException) {
                ToastUtil.showToast("网络不可用~");
            }

            // Runs for every failure kind once isShowError is true, even if no branch above
            // matched.
            onFailed("网络异常，请检查网络。", -1);
        }
    }


    //错误回调，分发
    private void errorRoute(Response<T> response) {
        // errorRoute is called only from the MyServerException branch, so this cast holds; codes
        // 88888 and 77777 have no case and do nothing here.
        int code = ((MyServerException) response.getException()).getCode();
        switch (code) {
            case HttpResponseErrorCode.ERROR_CODE_LOGIN_TOKEN_EXP_99999:
                kickedOffline(0);
                break;
            case HttpResponseErrorCode.ERROR_CODE_BALANCE_NOT_ENOUGH_100009:
                new PayDialog(ActivityUtils.getTopActivity(), 0).show();
                break;
        }
    }

    /**
     * The dialog is created once per callback instance using the top activity, and later calls
     * re-show it only if it is hidden, so repeated expiry errors don't stack dialogs; extra is
     * used only when the dialog is created.
     */
    public void kickedOffline(int extra) {
        if (null == mLogOutDialog) {
            mLogOutDialog = new KickedOfflineDialog(ActivityUtils.getTopActivity(), extra);
            mLogOutDialog.show();
        } else if (!mLogOutDialog.isShowing()) {
            mLogOutDialog.show();
        }
    }
}
