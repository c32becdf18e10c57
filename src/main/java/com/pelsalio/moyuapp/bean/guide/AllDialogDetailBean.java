package com.pelsalio.moyuapp.bean.guide;

/**
 * The content of one pop-up, under its pop_type.
 */
public class AllDialogDetailBean {

    private DialogVideoCallDetailBean call_video;
    private DialogGuideNewBean host_new;
    private DialogCompleteHeadBean user_avatar;

    public DialogVideoCallDetailBean getCall_video() {
        return call_video;
    }

    public DialogGuideNewBean getHost_new() {
        return host_new;
    }

    public DialogCompleteHeadBean getUser_avatar() {
        return user_avatar;
    }
}
