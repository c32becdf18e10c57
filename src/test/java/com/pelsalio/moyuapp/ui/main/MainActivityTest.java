/*
 * Drives MainActivity after a real sign-in, checking its start-up work and how it reacts to IM
 * status changes, bus events and dialogs. main signs in, starts the screen from signedInScreen and
 * keeps its controller for lifecycle steps and new intents. A test may register itself on the
 * event bus; the @Subscribe methods then collect fast-click events, message tags and subscriber
 * failures in posted, and stopListening removes the test after each run. Dialogs are found by type
 * among those shown, IM messages are read back through history, and server data is edited before
 * main to steer the answers.
 */
package com.pelsalio.moyuapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.call.CallInfo;
import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.dialog.HintDialog;
import com.pelsalio.moyuapp.dialog.KickedOfflineDialog;
import com.pelsalio.moyuapp.dialog.LuckPiPeiDialog;
import com.pelsalio.moyuapp.dialog.ManAccostDialog;
import com.pelsalio.moyuapp.dialog.MissCallDialog;
import com.pelsalio.moyuapp.dialog.SecurityLimitClosePop;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserDialog;
import com.pelsalio.moyuapp.event.CompleteHeadEvent;
import com.pelsalio.moyuapp.event.FastClickEvent;
import com.pelsalio.moyuapp.event.FirstCallPayEvent;
import com.pelsalio.moyuapp.event.TaskActionEvent;
import com.pelsalio.moyuapp.eventbean.ChatAutoBean;
import com.pelsalio.moyuapp.eventbean.QuickChatBean;
import com.pelsalio.moyuapp.session.CallManager;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchActivity;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchManager;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.home.UserEditInfoActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.ui.voice.SoundCallActivity;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.view.MyViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import host.Host;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.InProcessImServer;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestCase {

    /**
     * Kept from main so tests can deliver new intents to the same screen and pause or resume it.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Filled only after a test registers this instance on the bus; otherwise it stays empty.
     */
    private final List<Object> posted = new ArrayList<>();

    @After
    public void stopListening() {
        // Takes this test off the default bus, so events from a later test never reach it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFastClick(FastClickEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onGreeting(MessageEventBus event) {
        posted.add(event.getTag());
    }

    @Subscribe
    public void onSubscriberFailure(SubscriberExceptionEvent event) {
        // Records any exception a subscriber threw, so a test can assert that there was none.
        posted.add(event);
    }

    /** Signs in and opens the screen that the sign-in opens, as a user starting the app does. */
    private MainActivity main(String phone) {
        signIn(phone);
        controller = startController(MainActivity.class, signedInScreen);
        // settle lets the config load, the tabs build and the start-up dialogs appear.
        settle();
        return controller.get();
    }

    private int page(MainActivity main) {
        return ((MyViewPager) main.findViewById(R.id.vp_main)).getCurrentItem();
    }

    private long shown(Class<?> type) {
        // Counts every dialog of the type that was shown, including ones already dismissed.
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
    }

    @Test
    public void startLoadsTheConfigAndBuildsTheTabs() {
        MainActivity main = main("13800001001");
        // The config's image and video hosts are stored for building media addresses later.
        assertEquals("http://127.0.0.1:8088/files/", SpUtils.getString("image", null));
        assertEquals("http://127.0.0.1:8088/files/", SpUtils.getString("video", null));
        // Four pages. The tab test shows the order: home 0, moments 1, messages 2, me 3.
        assertEquals(4, ((MyViewPager) main.findViewById(R.id.vp_main)).getAdapter().getCount());
        assertEquals(0, page(main));
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        assertFalse(main.findViewById(R.id.tv_me).isSelected());
        assertEquals("http://127.0.0.1:8088/files/agreement.html",
                SpUtils.INSTANCE.getAgreementBean().policy_info.agreement_url.link_url);
    }

    @Test
    public void failedConfigStoresTheFallbackHostsAndStillBuildsTheTabs() {
        // With one config field set to a value the screen can't use, the config is treated as
        // failed. The fallback image and voice hosts are stored, and the tabs are built anyway.
        server.data.getAsJsonObject("config").addProperty("short_video", "none");
        MainActivity main = main("13800001001");
        assertEquals("http://img-assets.example/", SpUtils.getString("image", null));
        assertEquals("http://av-assets.example/", SpUtils.getString("voice", null));
        assertEquals(4, ((MyViewPager) main.findViewById(R.id.vp_main)).getAdapter().getCount());
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
    }

    @Test
    public void bottomTabsSelectTheirPagesAndIntentsPickOne() {
        MainActivity main = main("13800001001");
        // Registered after start, so only events from the taps below are recorded.
        EventBus.getDefault().register(this);
        tap(main.findViewById(R.id.ll_me));
        assertEquals(3, page(main));
        assertTrue(main.findViewById(R.id.tv_me).isSelected());
        assertFalse(main.findViewById(R.id.tv_home).isSelected());
        // A second tap within 500 ms only tells the pages about it.
        main.findViewById(R.id.rl_dynamic).performClick();
        assertEquals(3, page(main));
        assertEquals(1, posted.stream().filter(FastClickEvent.class::isInstance).count());
        // tap waits out the guard first, so this click does switch to the moments page.
        tap(main.findViewById(R.id.rl_dynamic));
        assertEquals(1, page(main));
        tap(main.findViewById(R.id.fl_message));
        assertEquals(2, page(main));

        // Moves the clock past the last tap's guard, so the page change the intent asks for is not
        // refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity.toActivity("me");
        // toActivity asks for MainActivity with the page name. Handing that intent to the live
        // controller delivers it as a new intent to the same screen, not as a second screen.
        controller.newIntent(nextStartedActivity());
        Host.idle();
        assertEquals(3, page(main));
        assertTrue(main.findViewById(R.id.tv_me).isSelected());

        // The push link to the conversation list opens a new screen on the messages page with its
        // tab selected.
        Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.pelsalio.moyuapp/conversationlist"))
                .setClass(main, MainActivity.class);
        MainActivity fromPush = startController(MainActivity.class, push).get();
        settle();
        assertEquals(2, page(fromPush));
        assertTrue(fromPush.findViewById(R.id.tv_message).isSelected());
    }

    @Test
    public void backTwiceWithinTwoSecondsDisconnectsAndCloses() {
        MainActivity main = main("13800001001");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press shows the exit hint and opens a two-second window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 2.5 s later that window has closed, so the next press only shows the hint again and
        // opens a new window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Clears the recorded toasts, so the assertion below sees the hint from this press and not
        // the earlier one.
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertEquals("1001", RongIMClient.getInstance().getCurrentUserId());
        // 1.5 s falls inside the window the second press opened, so the third press finishes the
        // screen and disconnects IM.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void imConnectsCountsUnreadAndHandlesKickAndBlock() {
        MainActivity main = main("13800001001");
        assertEquals("1001", RongIMClient.getInstance().getCurrentUserId());
        TextView count = main.findViewById(R.id.tv_chat_message_count);
        assertEquals(View.GONE, count.getVisibility());
        // One message from another user makes the unread badge visible, showing 1.
        InProcessImServer.send("2002", "1001", TextMessage.obtain("在吗"));
        Host.idle();
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("1", count.getText().toString());

        // Being kicked by another client shows exactly one KickedOfflineDialog.
        InProcessImServer.changeStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        Host.idle();
        assertEquals(1, shown(KickedOfflineDialog.class));

        // A blocked account is signed out: a toast shows, the token is emptied, IM disconnects,
        // and the screen finishes and restarts MainActivity with logout set to true.
        InProcessImServer.changeStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED);
        Host.idle();
        assertEquals("你被冻结使用了", ShadowToast.getTextOfLatestToast());
        assertEquals("", Shareds.getInstance().getToken());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertTrue(main.isFinishing());
        Intent restart = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("logout", false));
    }

    @Test
    public void droppedConnectionIsRetriedAtMostSixTimes() {
        main("13800001001");
        // A one-element array, so the listener lambda can change the count.
        int[] drops = {0};
        IRongCoreListener.ConnectionStatusListener counter = status -> {
            if (status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED) drops[0]++;
        };
        RongCoreClient.addConnectionStatusListener(counter);
        try {
            // From here on connection attempts fail, so each reconnect ends in UNCONNECTED and the
            // counter sees it.
            InProcessImServer.setUp(false);
            InProcessImServer.changeStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
            settle();
            // The drop itself, then one failure for each attempt.
            assertEquals(1 + 6, drops[0]);
        } finally {
            // Removed in finally, so the counter never outlives the test, even when the assertion
            // fails.
            RongCoreClient.removeConnectionStatusListener(counter);
        }
    }

    @Test
    public void greetingsGoToEveryTargetWithTheMediaDownloadedOnce() {
        MainActivity main = main("13800001001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EventBus.getDefault().register(this);
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Files that were there before are left out of the count, so only downloads made here are
        // counted.
        int filesBefore = cache.list().length;
        String file = "http://127.0.0.1:8088/files/gift.png";
        List<ChatAutoBean> messages = Arrays.asList(
                new Gson().fromJson("{\"msg_type\":\"text\",\"content\":\"你好\"}", ChatAutoBean.class),
                new Gson().fromJson("{\"msg_type\":\"image\",\"content\":\"" + file + "\"}", ChatAutoBean.class),
                new Gson().fromJson("{\"msg_type\":\"voice\",\"content\":\"" + file + "\",\"duration\":3}", ChatAutoBean.class),
                new Gson().fromJson("{\"msg_type\":\"video\",\"content\":\"" + file + "\"}", ChatAutoBean.class),
                new Gson().fromJson("{\"msg_type\":\"\",\"content\":\"skipped\"}", ChatAutoBean.class));
        // The flag is true and there are two targets, so each target gets every message.
        EventBus.getDefault().post(new QuickChatBean(true, Arrays.asList("2002", "2003"), messages));
        Host.idle();
        // Image, video and sound are downloaded on other threads; waitFor idles until the screen
        // holds all three files.
        waitFor(() -> main.imageFile != null && main.videoFile != null && main.soundFile != null);
        // Once the downloads are done the second target still has nothing. One more second of
        // looper time delivers its messages.
        assertEquals(0, history("2003").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.idle();
        for (String target : Arrays.asList("2002", "2003")) {
            List<Message> sent = history(target);
            assertEquals(4, sent.size());
            // History comes newest first, so index 3 is the first message sent, the text.
            assertTrue(((TextMessage) sent.get(3).getContent()).getContent().equals("你好"));
            // These greetings carry auto_msg 2 in the sender's extra.
            assertTrue(sent.get(3).getContent().getUserInfo().getExtra().contains("\"auto_msg\":2"));
        }
        // Three media messages point to one file, yet image, voice and video are each downloaded
        // only once for both targets: three new files.
        assertEquals(3, cache.list().length - filesBefore);
        // One PAY_DG_SUCCESS_EVENT for each target and message pair: 2 targets × 4 messages = 8.
        assertEquals(8, posted.stream().filter("PAY_DG_SUCCESS_EVENT"::equals).count());
    }

    private List<Message> history(String target) {
        List<Message> result = new ArrayList<>();
        // Reads up to 50 private messages with the target, newest first. The callback runs during
        // Host.idle, so the list is filled before it is returned.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, target, 0, 50,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        result.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        Host.idle();
        return result;
    }

    /** The last shown dialog of the type. */
    private <D extends Dialog> D latest(Class<D> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks back from the newest, so a type shown more than once gives its latest instance.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) return type.cast(dialogs.get(i));
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Confirms the greet-all dialog; each listed user gets every greeting, a second after the one before. */
    private void greetAll(ConfirmDialog dialog, List<String> targets, List<String> greetings) {
        assertEquals("一键搭讪", ((TextView) dialog.findViewById(R.id.tv_ok)).getText().toString());
        tap(dialog.findViewById(R.id.tv_ok));
        for (int i = 0; i < targets.size(); i++) {
            List<String> received = new ArrayList<>();
            // add(0, …) turns the newest-first history into send order.
            for (Message m : history(targets.get(i))) received.add(0, ((TextMessage) m.getContent()).getContent());
            assertEquals(greetings, received);
            // The next target has nothing yet, which shows that targets are greeted one at a time.
            if (i + 1 < targets.size()) assertEquals(0, history(targets.get(i + 1)).size());
            // One second moves on to the next target's turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void womanGreetsHerMatchesOfTheDayAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main("13800002003");
        // The woman's account gets LuckPiPeiDialog, and her greeting carries auto_msg 1.
        greetAll(latest(LuckPiPeiDialog.class), Arrays.asList("1001", "1003", "1004"), List.of("哈喽"));
        assertTrue(history("1001").get(0).getContent().getUserInfo().getExtra().contains("\"auto_msg\":1"));
    }

    @Test
    public void manGreetsTheHostsOnlineAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main("13800001001");
        // The man's account gets ManAccostDialog with two greetings, sent in order to every target
        // and marked auto_msg 2.
        greetAll(latest(ManAccostDialog.class), Arrays.asList("2001", "2002", "2004", "2005"),
                Arrays.asList("你好，交个朋友吧", "周末有空一起爬山吗"));
        assertTrue(history("2001").get(0).getContent().getUserInfo().getExtra().contains("\"auto_msg\":2"));
    }

    /** A greeting event while a call back is pending offers it; confirming it calls back. */
    private Dialog offerCallBack(int hostUserId, int callType) {
        // CallInfo is static state: a call back pending to the host with a call type, where 0
        // gives a sound call and 1 a video call in these tests.
        CallInfo.callBackPending = true;
        CallInfo.hostUserId = hostUserId;
        CallInfo.callType = callType;
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
        Host.idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("对方已挂断,是否立即回拨?", ((TextView) offer.findViewById(R.id.tv_hint)).getText().toString());
        // Offering the call back clears the pending flag, so it is offered only once.
        assertFalse(CallInfo.callBackPending);
        tap(offer.findViewById(R.id.tv_ok));
        return offer;
    }

    @Test
    public void calleeEndingAVideoCallClosesItsScreenAndTheNextGreetingOffersACallBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main("13800001001");
        // Throws away an intent left from start-up, so the next read gets the detail page's
        // intent.
        nextStartedActivity();
        UserDetailNewActivity.toActivity(main, 2002);
        tap(launch(UserDetailNewActivity.class, nextStartedActivity()).findViewById(R.id.fl_video));
        VideoCallActivity call = launch(VideoCallActivity.class, nextStartedActivity());
        // The callee ends the call, which closes the call screen and puts the call manager back to
        // idle.
        InProcessImServer.endCall("2002", "1001");
        Host.idle();
        assertTrue(call.isFinishing());
        assertEquals(CallManager.STATE_IDLE, CallManager.getInstance().getCallState());

        // Confirming the accost dialog sends greetings, and the greeting that follows the ended
        // call offers a call back.
        tap(latest(ManAccostDialog.class).findViewById(R.id.tv_ok));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("对方已挂断,是否立即回拨?", ((TextView) offer.findViewById(R.id.tv_hint)).getText().toString());
        tap(offer.findViewById(R.id.tv_ok));
        VideoCallActivity again = launch(VideoCallActivity.class, nextStartedActivity());
        // The call back dials the same host as before.
        assertEquals("糖糖", ((TextView) again.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void calleeEndingAFastMatchCallClosesItsScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = main("13800002003");
        nextStartedActivity();
        RecyclerView grid = main.findViewById(R.id.rv_top_list);
        // Entries are matched by their text, so the voice fast-match entry is tapped wherever it
        // sits in the grid.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView entry = (TextView) grid.findViewHolderForAdapterPosition(i).itemView;
            if (entry.getText().toString().equals("语音速配")) tap(entry);
        }
        FastMatchActivity match = launch(FastMatchActivity.class, nextStartedActivity());
        // The callee is chosen by the server, so it is read from FastMatchManager before the call
        // is ended.
        String callee = String.valueOf(FastMatchManager.getInstance().getCallBean().getUser_info().getUser_id());
        InProcessImServer.endCall(callee, "2003");
        Host.idle();
        assertTrue(match.isFinishing());
        assertEquals(CallManager.STATE_IDLE, CallManager.getInstance().getCallState());
    }

    @Test
    public void pendingCallBackIsOfferedAndCallsBackBySoundOrVideo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main("13800001001");
        nextStartedActivity();
        // Call type 0 calls back by sound, showing the host's nick on SoundCallActivity.
        offerCallBack(2002, 0);
        SoundCallActivity sound = launch(SoundCallActivity.class, nextStartedActivity());
        assertEquals("糖糖", ((TextView) sound.findViewById(R.id.tv_name)).getText().toString());
        tap(sound.findViewById(R.id.tv_hang_up));

        // Call type 1 calls back by video.
        offerCallBack(2002, 1);
        assertEquals(VideoCallActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // A callee who takes no voice calls gets no sound call back.
        CallManager.getInstance().setCallState(CallManager.STATE_IDLE);
        offerCallBack(2004, 0);
        assertNull(nextStartedActivity());

        // Without a call back pending, greetings offer nothing.
        CallManager.getInstance().setCallState(CallManager.STATE_IDLE);
        // Dialogs counted beforehand, so an unchanged count shows that the greeting offered
        // nothing.
        int dialogs = ShadowDialog.getShownDialogs().size();
        EventBus.getDefault().post(new MessageEventBus("SAY_HELLO_AUTO_EVENT", "PAY_DG_SUCCESS_EVENT"));
        Host.idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void refusedCallBackShowsTheServersReason() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main("13800001001");
        nextStartedActivity();
        // Host 2005 is busy, so a busy hint shows and no call screen starts.
        offerCallBack(2005, 0);
        Dialog busy = ShadowDialog.getLatestDialog();
        assertTrue(busy instanceof HintDialog);
        assertEquals("对方正在通话中，请稍后再试", ((TextView) busy.findViewById(R.id.tv_hint)).getText().toString());
        assertNull(nextStartedActivity());

        // With no coins left, the video call back is refused with a top-up confirm whose button
        // starts TopUpMoneyActivity.
        server.find("users", "user_id", "1001").addProperty("coins", 0);
        offerCallBack(2002, 1);
        Dialog topUp = ShadowDialog.getLatestDialog();
        assertTrue(topUp instanceof ConfirmDialog);
        assertEquals("去充值", ((TextView) topUp.findViewById(R.id.tv_ok)).getText().toString());
        tap(topUp.findViewById(R.id.tv_ok));
        assertEquals(TopUpMoneyActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missedCallsShowADialogEachAfterStart() {
        main("13800002001");
        // This account gets two MissCallDialogs after start, and no youth-mode lock.
        assertEquals(2, shown(MissCallDialog.class));
        assertEquals(0, securityPops().size());
    }

    private List<Dialog> securityPops() {
        List<Dialog> pops = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A SecurityLimitClosePop is found as the first child of a dialog's content frame;
            // dialogs without that frame are skipped.
            ViewGroup content = d.findViewById(android.R.id.content);
            if (content != null && content.getChildAt(0) instanceof SecurityLimitClosePop) pops.add(d);
        }
        return pops;
    }

    @Test
    public void youthModeLockCannotBeClosedByBackOrOutsideTaps() {
        main("13800001005");
        // For this account the lock shows instead, and no missed-call dialog appears.
        assertEquals(0, shown(MissCallDialog.class));
        List<Dialog> pops = securityPops();
        assertEquals(1, pops.size());
        Dialog lock = pops.get(0);
        // Neither back nor a touch outside closes the lock.
        lock.onBackPressed();
        assertTrue(lock.isShowing());
        assertFalse(shadowOf(lock).isCancelableOnTouchOutside());
    }

    @Test
    public void resumeReloadsTheUserAtMostEveryFifteenSeconds() {
        main("13800001001");
        // The me page reloads the user on each resume too; the screen adds one load at most every 15 s.
        int loads = server.hits(ApiUrls.USER_INFO);
        controller.pause().resume();
        Host.idle();
        // Within 15 s of start only the me page reloads: one more load.
        assertEquals(loads + 1, server.hits(ApiUrls.USER_INFO));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        controller.pause().resume();
        Host.idle();
        // After 16 s the me page and the screen both reload: 1 + 2 = 3 loads in all.
        assertEquals(loads + 3, server.hits(ApiUrls.USER_INFO));
    }

    @Test
    public void taskActionsAndFirstCallPayOpenTheirScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = main("13800001001");
        nextStartedActivity();
        // Each task action is handled as soon as it is posted: recharge and profile start screens,
        // moment and say_hi switch pages, an unknown action does nothing, and invite opens the web
        // screen.
        EventBus.getDefault().post(new TaskActionEvent("recharge"));
        assertEquals(TopUpMoneyActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        EventBus.getDefault().post(new TaskActionEvent("profile"));
        assertEquals(UserEditInfoActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        EventBus.getDefault().post(new TaskActionEvent("moment"));
        assertEquals(1, page(main));
        // Moves past the guard left by the moment switch, so say_hi can switch pages too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EventBus.getDefault().post(new TaskActionEvent("say_hi"));
        assertEquals(2, page(main));
        EventBus.getDefault().post(new TaskActionEvent("unknown"));
        assertNull(nextStartedActivity());
        EventBus.getDefault().post(new TaskActionEvent("invite"));
        assertEquals(CommonWebViewActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        ConversationBean conversation = new Gson().fromJson("{\"user_id\":2002,\"nick_name\":\"糖糖\"}", ConversationBean.class);
        // The first-call-pay event starts a video call to the conversation's user, whose nick
        // shows on the call screen.
        EventBus.getDefault().post(new FirstCallPayEvent(conversation));
        Host.idle();
        VideoCallActivity video = launch(VideoCallActivity.class, nextStartedActivity());
        assertEquals("糖糖", ((TextView) video.findViewById(R.id.tv_name)).getText().toString());

        // With no profile stored, the invite action opens nothing and no subscriber fails.
        Shareds.getInstance().setMyInfo(null);
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new TaskActionEvent("invite"));
        assertNull(nextStartedActivity());
        // posted would hold a SubscriberExceptionEvent if any subscriber had thrown.
        assertTrue(posted.isEmpty());
    }

    @Test
    public void newHostsTasksThatAreNotDoneOpenTheirScreens() {
        MainActivity main = main("13800002003");
        nextStartedActivity();
        tap(main.findViewById(R.id.ll_me));
        RecyclerView tasks = main.findViewById(R.id.rv_woman_guide);
        // Her avatar is missing; her signature and identity are done.
        tap(tasks.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(UserEditInfoActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The task at position 2 is done, so tapping it starts nothing.
        tap(tasks.findViewHolderForAdapterPosition(2).itemView);
        assertNull(nextStartedActivity());

        tap(main.findViewById(R.id.ll_woman_guide_big_gift));
        GuideWomanUserDialog pack = latest(GuideWomanUserDialog.class);
        ViewGroup rows = (ViewGroup) pack.findViewById(R.id.tv_hint).getParent();
        // Child 3 of the pack's rows opens nothing and leaves the pack showing; child 2 closes it
        // and opens profile editing.
        tap(rows.getChildAt(3));
        assertTrue(pack.isShowing());
        assertNull(nextStartedActivity());
        tap(rows.getChildAt(2));
        assertFalse(pack.isShowing());
        assertEquals(UserEditInfoActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedHeadImageBecomesTheAvatar() throws Exception {
        MainActivity main = main("13800001001");
        EventBus.getDefault().post(new CompleteHeadEvent());
        // The event asks the screen to pick an image for a result; the request's intent is needed
        // to answer it.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // A camera-sized photo, large enough to be compressed before the upload.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg");
        // Random(1) gives the same noisy pixels on every run, and the noise keeps the JPEG large.
        int[] pixels = new Random(1).ints(1600 * 1200).toArray();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 1600, 1200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's answer lists the image path under selectItems.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(List.of(image.getPath()))));
        // Compression and upload run on other threads; waitFor idles until the stored avatar is no
        // longer empty.
        waitFor(() -> !Shareds.getInstance().getMyInfo().getAvatar().isEmpty());
        String avatar = Shareds.getInstance().getMyInfo().getAvatar();
        assertTrue(avatar.startsWith("http://127.0.0.1:8088/files/"));
        assertEquals(avatar, server.find("users", "user_id", "1001").get("avatar").getAsString());
        byte[] uploaded = new URL(avatar).openStream().readAllBytes();
        // A photo 1600 pixels wide arrives 800 wide, so the upload was scaled to half its width.
        assertEquals(800, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getWidth());
        tap(main.findViewById(R.id.ll_me));
        // The me page shows the head image once the avatar is set.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_head).getVisibility());
    }
}
