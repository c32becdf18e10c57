/*
 * Parsed home pop-up answer: apply_host carries a show flag, and cancel_info carries a text.
 */
package com.pelsalio.moyuapp.bean.home;

/**
 * What the home tab should offer on opening: the apply-to-host prompt, and the pending close-account notice.
 */
public class VoicePopDetailBean {

    private ApplyHostBean apply_host;
    /**
     * Plain text; null when the answer omits it.
     */
    private String cancel_info;

    public ApplyHostBean getApply_host() {
        return apply_host;
    }

    public String getCancel_info() {
        return cancel_info;
    }

    public static class ApplyHostBean {
        private int show;

        public int getShow() {
            return show;
        }
    }
}
