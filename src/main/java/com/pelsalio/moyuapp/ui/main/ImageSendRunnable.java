package com.pelsalio.moyuapp.ui.main;

/**
 * Sends the image cached on the activity, read when the task runs.
 */
class ImageSendRunnable implements Runnable {

    final ImageDownloadCallback callback;

    ImageSendRunnable(ImageDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.mainActivity.setItemImage(callback.mainActivity.imageFile, callback.targetId, callback.userInfo);
    }
}
