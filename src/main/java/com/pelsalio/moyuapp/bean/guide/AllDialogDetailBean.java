/*
 * Parsed pop-up content with one slot per pop-up kind. Each getter returns its slot, and slots for
 * kinds absent from the answer stay null.
 */
package com.pelsalio.moyuapp.bean.guide;

/**
 * The content of one pop-up, under its pop_type.
 */
public class AllDialogDetailBean {

    /**
     * None of these fields is annotated, so call_video, host_new, user_avatar, host_invite,
     * new_call and new_recharge must match the answer's keys exactly.
     */
    private DialogVideoCallDetailBean call_video;
    private DialogGuideNewBean host_new;
    private DialogCompleteHeadBean user_avatar;
    private DialogAuchorInviteBean host_invite;
    private DialogNewCallDetailBean new_call;
    private DialogNewRechargeBean new_recharge;

    public DialogVideoCallDetailBean getCall_video() {
        return call_video;
    }

    public DialogGuideNewBean getHost_new() {
        return host_new;
    }

    public DialogCompleteHeadBean getUser_avatar() {
        return user_avatar;
    }

    public DialogAuchorInviteBean getHost_invite() {
        return host_invite;
    }

    public DialogNewCallDetailBean getNew_call() {
        return new_call;
    }

    public DialogNewRechargeBean getNew_recharge() {
        return new_recharge;
    }
}
