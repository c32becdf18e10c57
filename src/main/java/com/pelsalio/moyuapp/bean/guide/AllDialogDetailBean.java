package com.pelsalio.moyuapp.bean.guide;

/**
 * The content of one pop-up, under its pop_type.
 */
public class AllDialogDetailBean {

    private DialogVideoCallDetailBean call_video;

    public DialogVideoCallDetailBean getCall_video() {
        return call_video;
    }
}
