package com.pelsalio.moyuapp.ui.main;

/**
 * Sends the cached sound file, read at run time, with the duration taken from the auto message.
 */
class SoundSendRunnable implements Runnable {

    final SoundDownloadCallback callback;

    SoundSendRunnable(SoundDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.mainActivity.setItemSound(callback.targetId, callback.mainActivity.soundFile, callback.bean);
    }
}
