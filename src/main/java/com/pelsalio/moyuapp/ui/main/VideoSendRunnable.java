package com.pelsalio.moyuapp.ui.main;

/**
 * Sends the video cached on the activity, read when the task runs.
 */
class VideoSendRunnable implements Runnable {

    final VideoDownloadCallback callback;

    VideoSendRunnable(VideoDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.mainActivity.setItemVideo(callback.targetId, callback.mainActivity.videoFile, callback.userInfo);
    }
}
