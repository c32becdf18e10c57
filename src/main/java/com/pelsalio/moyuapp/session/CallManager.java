/*
 * Singleton that holds one outgoing call at a time. sendVideoCall and sendSoundCall record the
 * callee and type through call, set the state to calling and open the screen; login registers
 * onCallEnded with the IM client, which clears the state, stores the call in CallInfo and closes
 * any call screen; logout and FastMatchActivity's hang-up reset the state. Screens read it through
 * checkCallState, getCallState and getLocalInvitation.
 */
package com.pelsalio.moyuapp.session;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsalio.moyuapp.bean.message.CallBean;
import com.pelsalio.moyuapp.call.CallInfo;
import com.pelsalio.moyuapp.listener.CallStateListener;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchActivity;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;

import io.rong.imlib.RongIMClient;

/**
 * The call in progress: who is called, how, and its state (-1 none, 0 calling, 1 talking). The
 * media itself is a device's work, which this build does not join.
 */
public class CallManager {

    /**
     * Every check here compares only against STATE_IDLE, so any other value, set through
     * setCallState, counts as a call in progress.
     */
    public static final int STATE_IDLE = -1;
    public static final int STATE_CALLING = 0;

    private static final CallManager INSTANCE = new CallManager();

    private int callState = STATE_IDLE;
    private int callType;
    private int toUserId;
    private String toNick;
    private boolean supportFace;
    private CallBean.JHConfigBean channel;
    private String account;
    private int formSystem;
    private CallBean.UserInfoBean callee;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    /** Answers whether a call is already in progress. */
    public void checkCallState(CallStateListener listener) {
        // Answers at once on the caller's thread, before the method returns.
        listener.onState(callState != STATE_IDLE);
    }

    public void setSupportFace(boolean supportFace) {
        this.supportFace = supportFace;
    }

    /** Calls the user by video and opens the call screen; fast match shows its own screen. */
    public void sendVideoCall(CallBean.UserInfoBean user, String from, CallBean.JHConfigBean jHConfig) {
        // The state is set before the screen opens, so the screen already sees a call in progress.
        call(user, AppConstants.CALL_TYPE_VIDEO, jHConfig);
        if (!AppConstants.FAST_MATCH_CALL_FROM.equals(from)) VideoCallActivity.toActivity();
    }

    /** Calls the user by voice and opens the call screen; fast match shows its own screen. */
    public void sendSoundCall(CallBean.UserInfoBean user, String from) {
        // Voice calls pass no config, so channel becomes null.
        call(user, AppConstants.CALL_TYPE_SOUND, null);
        if (!AppConstants.FAST_MATCH_CALL_FROM.equals(from)) SoundCallActivity.toActivity();
    }

    private void call(CallBean.UserInfoBean user, int type, CallBean.JHConfigBean jHConfig) {
        // Overwrites any earlier call's data without checking the state; callers check first, as
        // UserDetailNewActivity does through checkCallState.
        callee = user;
        toUserId = user.getUser_id();
        toNick = user.getNick_name();
        callType = type;
        channel = jHConfig;
        callState = STATE_CALLING;
    }

    /** Signs in to the call service; the IM client tells when a callee ends a call. */
    public void login(String account) {
        this.account = account;
        // onCallEnded is only wired once login has run; before that, ended calls are not seen
        // here.
        RongIMClient.setOnCallEndListener(this::onCallEnded);
    }

    /**
     * The callee ended or refused the call: it is kept for a call back (CallInfo), the call is
     * over, and its screen closes.
     */
    private void onCallEnded(String userId) {
        // Ignores the event while idle and for anyone but the callee: a toUserId of 1024 matches
        // only the id "1024".
        if (callState == STATE_IDLE || !String.valueOf(toUserId).equals(userId)) return;
        CallInfo.hostUserId = toUserId;
        CallInfo.callType = callType;
        CallInfo.callBackPending = true;
        // The state goes idle before the top screen is finished.
        callState = STATE_IDLE;
        Activity top = ActivityUtils.getTopActivity();
        // Only the top activity is checked; a call screen lower in the stack stays open.
        if (top instanceof VideoCallActivity || top instanceof SoundCallActivity || top instanceof FastMatchActivity) top.finish();
    }

    /** Signs out of the call service: any call in progress ends. */
    public void logout() {
        // callee is kept, but getLocalInvitation returns null once the state is idle.
        account = null;
        callState = STATE_IDLE;
    }

    /** The outgoing call's callee while calling. */
    public CallBean.UserInfoBean getLocalInvitation() {
        return callState == STATE_IDLE ? null : callee;
    }

    /** An incoming call: those come from the call service, which this build does not join. */
    public Object getRemoteInvitation() {
        return null;
    }

    /**
     * Changes the id onCallEnded compares against, without touching the state.
     */
    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToNick(String toNick) {
        this.toNick = toNick;
    }

    /** 1 when the system, not the user, started the call. */
    public void setFormSystem(int formSystem) {
        this.formSystem = formSystem;
    }

    public int getCallState() {
        return callState;
    }

    public void setCallState(int callState) {
        this.callState = callState;
    }

    public int getCallType() {
        return callType;
    }

    public String getToNick() {
        return toNick;
    }
}
