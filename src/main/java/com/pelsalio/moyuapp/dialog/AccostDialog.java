/*
 * Confirms a paid greeting before sending it. OK posts chat_user_id and pay=1 to
 * ApiUrls.CHAT_ACCOST through OkGo. Only a successful answer notifies the listener and posts an
 * AccostGiftEvent carrying the gift's show image, the caller's type and the location.
 * ConfirmDialog dismisses right after OK, so the answer arrives after the dialog has closed. Only
 * onSuccess is overridden, so failures get whatever handling JsonCallback gives.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.AccostGiftEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks before a greeting that costs coins. OK sends it paid; on success the listener is told and
 * the gift plays from the given screen location.
 */
public class AccostDialog extends ConfirmDialog {

    public interface AccostDialogListener {
        void onAccost();
    }

    /**
     * Read when the answer arrives, not when OK is pressed, so setting it after show still takes
     * effect.
     */
    private AccostDialogListener listener;

    public AccostDialog(Context context, ChatAccostBean bean, int userId, int type) {
        // Without a location, the event carries null.
        this(context, bean, userId, type, null);
    }

    public AccostDialog(Context context, ChatAccostBean bean, int userId, int type, int[] location) {
        super(context, "打招呼");
        setShowHint("送TA一个" + bean.getGift_name() + "（" + bean.getCoin() + "金币）打个招呼吧");
        setOkText("送礼打招呼");
        // Inside the lambda, this is still the dialog, so the request is tagged with this dialog
        // instance.
        setOnSureListener(() -> OkGo.<LzyResponse<ChatAccostBean>>post(ApiUrls.CHAT_ACCOST)
                .params("chat_user_id", userId)
                .params("pay", 1)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatAccostBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                        if (listener != null) listener.onAccost();
                        // Type and location pass through unchanged for the event's receiver to
                        // use.
                        EventBus.getDefault().post(new AccostGiftEvent(response.body().data.getGift_show_image(), type, location));
                    }
                }));
    }

    public void setListener(AccostDialogListener listener) {
        this.listener = listener;
    }
}
