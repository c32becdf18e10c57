/*
 * Handles the server's reply to the accost request that VestHomeItemBigAdapter.showAccostGift
 * sends for one user row. On success it sets that row's bean to chat_type 1, redraws the row at
 * its stored position and, when the reply has a gift image, posts an AccostGiftEvent with that
 * image and the stored screen location. On a server error, the balance constant opens
 * AccostNoteDialog. Code 400015 with ChatAccostBean data opens AccostDialog, whose AccostListener
 * makes the same row update.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.callback.HttpResponseErrorCode;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.AccostNoteDialog;
import com.pelsalio.moyuapp.event.AccostGiftEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * All fields are captured when the request is sent, so the row refreshed later is the adapter
 * index at tap time.
 */
class AccostCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
    final ItemUserInfoBean bean;
    final int position;
    /**
     * Two-element x/y screen position of the tapped image, passed unchanged to AccostDialog and
     * AccostGiftEvent.
     */
    final int[] location;
    final int userId;
    final VestHomeItemBigAdapter adapter;

    AccostCallback(VestHomeItemBigAdapter adapter, boolean isShowError, ItemUserInfoBean bean, int position, int[] location, int userId) {
        super(isShowError);
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.location = location;
        this.userId = userId;
    }

    @Override
    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
        // Runs JsonCallback's own error handling first, using the isShowError flag passed to the
        // constructor, before any dialog below.
        super.onError(response);
        Logger.d(" onError =  " + response.getException().getMessage());

        if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
            MyServerException myServerException = (MyServerException) response.getException();
            if (myServerException.getCode() == HttpResponseErrorCode.ERROR_CODE_BALANCE_NOT_ENOUGH_100009) {   //弹引导充值弹窗
                new AccostNoteDialog(adapter.mContext).show();
            } else if (myServerException.getCode() == 400015) {    //弹金币打招呼的弹窗
                Object data = myServerException.getData();
                // The dialog opens only when the server attached a ChatAccostBean; other data
                // leaves the error unanswered here.
                if (data != null && data instanceof ChatAccostBean) {
                    ChatAccostBean chatAccostBean = (ChatAccostBean) data;
                    AccostDialog accostDialog = new AccostDialog(adapter.mContext, chatAccostBean, userId, 1, location);
                    accostDialog.setListener(new AccostListener(this));
                    accostDialog.show();
                }
            }
        }
    }

    @Override
    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
        Logger.d(" onSuccess  = " + new Gson().toJson(response.body().data));
        if (adapter.mContext == null) return;
        if (response != null && response.body().data != null) {
            String show_image = response.body().data.getGift_show_image();
            bean.setChat_type(1);
            adapter.notifyItemChanged(position, "");
            // A null or empty gift image skips the event, though the row is still marked and
            // redrawn.
            if (!TextUtils.isEmpty(show_image)) {
                EventBus.getDefault().post(new AccostGiftEvent(show_image, 1, location));
            }
        }
    }

}
