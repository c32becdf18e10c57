package com.pelsalio.moyuapp.ui.main;

import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.utils.DownLoadUtils;

import io.rong.imlib.model.UserInfo;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Stores the downloaded image on the activity so later targets reuse it, then sends it after 1000
 * ms on the chat handler. A failed download posts the same event as a finished send.
 */
class ImageDownloadCallback implements DownLoadUtils.onCallBack {

    final MainActivity mainActivity;
    final String targetId;
    final UserInfo userInfo;

    ImageDownloadCallback(MainActivity mainActivity, String targetId, UserInfo userInfo) {
        this.mainActivity = mainActivity;
        this.targetId = targetId;
        this.userInfo = userInfo;
    }

    @Override
    public void onError(Response<File> response) {
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
    }

    @Override
    public void onSuccess(File file) {
        mainActivity.imageFile = file;
        mainActivity.mChatHandler.postDelayed(new ImageSendRunnable(this), 1000);
    }
}
