/*
 * Turns each LzyResponse from an RxJava stream into simple callbacks. onNext sends the data to
 * onSuccess or to the failure hooks, and onError and onComplete both end in onFinish. Subclasses
 * override only the hooks they need, since the default hooks do nothing.
 */
package com.pelsalio.moyuapp.callback;

import com.blankj.utilcode.util.LogUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class MyJsonCallback<T> implements Observer<LzyResponse<T>> {

    public void onSuccess(T data) {

    }

    public void onFinish() {

    }
    public void onFailed(String msg, int code) {

    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LzyResponse<T> response) {
        // Only ret 0 counts as success. Any other value first logs the response and toasts
        // res_info, then reaches onFailed with ret as the code.
        if (response.ret == 0) {
            onSuccess(response.data);
        } else {
            onFailedAndResponse(response);
            onFailed(response.res_info, response.ret);

        }

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.w("net", "onError ----> " + e);
        onFailed("网络异常，请检查网络。", -1);
        // A transport error is reported through onFailed with code -1 and a fixed network-error
        // message, so callers can tell it apart from server ret codes.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public void onFailedAndResponse(LzyResponse<T> response) {
        LogUtils.e("okhttp", response.toString());
        ToastUtil.showToast(response.res_info);
    }

    public void onSuccess(T data, String msg) {

    }


}
