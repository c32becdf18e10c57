package com.pelsalio.moyuapp.ui.main;

import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.utils.DownLoadUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Stores the downloaded sound on the activity so later targets reuse it, then sends it after 1000
 * ms on the chat handler. A failed download posts the same event as a finished send.
 */
class SoundDownloadCallback implements DownLoadUtils.onCallBack {

    final MainActivity mainActivity;
    final String targetId;
    final ChatAutoBean bean;

    SoundDownloadCallback(MainActivity mainActivity, String targetId, ChatAutoBean bean) {
        this.mainActivity = mainActivity;
        this.targetId = targetId;
        this.bean = bean;
    }

    @Override
    public void onError(Response<File> response) {
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
    }

    @Override
    public void onSuccess(File file) {
        mainActivity.soundFile = file;
        mainActivity.mChatHandler.postDelayed(new SoundSendRunnable(this), 1000);
    }
}
