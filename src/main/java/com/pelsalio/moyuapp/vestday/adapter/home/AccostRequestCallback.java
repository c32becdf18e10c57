/*
 * Handles the server reply to an accost request sent from a home list item. It carries the
 * adapter, row bean, row position, screen location and target user id that the request was made
 * for. On success it sets the row's chat_type to 1, redraws that row and, when the reply has a
 * gift image, posts an AccostGiftEvent with that image and the location. On failure it shows
 * AccostNoteDialog for the balance error code. For code 400015 it opens an AccostDialog built from
 * the exception's data, whose confirm is handled by AccostConfirmListener reading this object's
 * fields.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.callback.HttpResponseErrorCode;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.AccostNoteDialog;
import com.pelsalio.moyuapp.event.AccostGiftEvent;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

class AccostRequestCallback extends JsonCallback<LzyResponse<ChatAccostBean>> {
    final VestHomeItemAdapter adapter;
    final ItemUserInfoBean bean;
    final int position;
    /**
     * Screen coordinates [x, y] of the tapped head view, passed unchanged to the dialog and to the
     * gift event.
     */
    final int[] location;
    final int userId;

    AccostRequestCallback(VestHomeItemAdapter adapter, boolean isShowError, ItemUserInfoBean bean, int position, int[] location, int userId) {
        // The adapter always passes false for isShowError.
        super(isShowError);
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.location = location;
        this.userId = userId;
    }

    @Override
    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
        // Base JsonCallback error handling runs before the code-specific dialogs below.
        super.onError(response);
        Logger.d(" onError =  " + response.getException().getMessage());
        if (response != null && response.getException() != null && response.getException() instanceof MyServerException) {
            MyServerException exception = (MyServerException) response.getException();

            if (exception.getCode() == HttpResponseErrorCode.ERROR_CODE_BALANCE_NOT_ENOUGH_100009) {
                // The note dialog is attached to the top activity from ActivityUtils, not the
                // adapter context, and the return skips the remaining checks.
                new AccostNoteDialog(ActivityUtils.getTopActivity()).show();
                return;
            } else if (exception.getCode() == 400015) {
                Object data = exception.getData();
                // A dialog appears only when the server attached a ChatAccostBean; any other data,
                // or none, ends the failure with no dialog.
                if (data != null && data instanceof ChatAccostBean) {
                    ChatAccostBean accostBean = (ChatAccostBean) data;
                    AccostDialog dialog = new AccostDialog(adapter.mContext, accostBean, userId, 1, location);
                    // The confirm path updates the row the same way onSuccess does, through the
                    // fields this callback holds.
                    dialog.setListener(new AccostConfirmListener(this));
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
        Logger.d(" onSuccess  = " + new Gson().toJson(response.body().data));
        // A lost adapter context or a reply without data leaves the row unchanged and posts no
        // gift event.
        if (adapter.mContext == null) return;
        if (response == null || response.body().data == null) {
            return;
        }
        String gift_show_image = response.body().data.getGift_show_image();
        bean.setChat_type(1);
        adapter.notifyItemChanged(position, "");
        //如果有礼物飞屏
        if (!TextUtils.isEmpty(gift_show_image)) {
            EventBus.getDefault().post(new AccostGiftEvent(gift_show_image, 1, location));
        }
    }
}
