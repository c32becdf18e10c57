/*
 * Drives VestHomeAllFragment, the tabbed home screen with its title indicator, entry grid, search
 * button and unread-message bar, across several accounts. home signs in and hosts the fragment
 * again, replacing root, so titleCount and entry always read the view that was hosted last. shown
 * searches every dialog shown so far from the newest back, so a test can still reach a dialog
 * after others have opened on top of it. The test object registers itself on the EventBus only
 * around the classify tap, and onClassify counts the ClassifyEvent posts it receives in
 * classifyEvents.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.dialog.FastMatchCardDialog;
import com.pelsalio.moyuapp.dialog.GuideCompletePhotoDialog;
import com.pelsalio.moyuapp.dialog.FastMatchLevelDialog;
import com.pelsalio.moyuapp.dialog.FastMatchNoteDialog;
import com.pelsalio.moyuapp.dialog.FastMatchPhoneDialog;
import com.pelsalio.moyuapp.dialog.LuckPiPeiDialog;
import com.pelsalio.moyuapp.dialog.ManAccostDialog;
import com.pelsalio.moyuapp.dialog.NewUserFreeCouponsDialog;
import com.pelsalio.moyuapp.dialog.NewUserPayFirstDialog;
import com.pelsalio.moyuapp.dialog.OldUserDiscountDialog;
import com.pelsalio.moyuapp.dialog.AuchorInviteDialog;
import com.pelsalio.moyuapp.dialog.SearchDialog;
import com.pelsalio.moyuapp.dialog.WelfareDialog;
import com.pelsalio.moyuapp.dialog.redPack.DaySignDialog;
import com.pelsalio.moyuapp.dialog.tree.TreeActionDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserDialog;
import com.pelsalio.moyuapp.event.BannerActionEvent;
import com.pelsalio.moyuapp.event.ClassifyEvent;
import com.pelsalio.moyuapp.ui.fastMatch.FastMatchActivity;
import com.pelsalio.moyuapp.ui.fllowCall.FllowHeartCallActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.MsgHelper;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ShowDialogHelper;
import com.pelsalio.moyuapp.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imlib.InProcessImServer;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class VestHomeAllFragmentTest extends AppTestCase {

    /**
     * Root of the most recently hosted fragment; home sets it, and titleCount, entry and the tests
     * read it.
     */
    private View root;
    /**
     * Raised by onClassify only while this object is registered on the EventBus.
     */
    private int classifyEvents;

    @Before
    public void grantCallPermissions() {
        // Runs before every test, so the video and voice match taps happen with both permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private View home(String phone) {
        signIn(phone);
        root = hostFragment(new VestHomeAllFragment()).getView();
        return root;
    }

    /** The last shown dialog of the type. */
    @SuppressWarnings("unchecked")
    private <D extends Dialog> D shown(Class<D> type) {
        // The search walks from the end so the newest matching dialog wins, and it returns null
        // when no dialog of the type was ever shown.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) return (D) dialogs.get(i);
        }
        return null;
    }

    private int titleCount() {
        // The indicator's first child is the navigator, and the titles sit three levels below the
        // navigator's first child, so this child count equals the number of tabs; a change to that
        // nesting breaks the count.
        ViewGroup navigator = (ViewGroup) ((ViewGroup) root.findViewById(R.id.magic_indicator)).getChildAt(0);
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) navigator.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildCount();
    }

    private View entry(String name) {
        RecyclerView grid = root.findViewById(R.id.rv_top_list);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for rows that are not laid out, so this
            // lookup assumes every grid entry is on screen; a name that is never found fails the
            // test instead of returning null.
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) item).getText().toString().equals(name)) return item;
        }
        throw new AssertionError(name + " not in the grid");
    }

    /**
     * Receives events only between the register and unregister calls in the titles test.
     */
    @Subscribe
    public void onClassify(ClassifyEvent event) {
        classifyEvents++;
    }

    @Test
    public void titlesFollowGenderAndTheVideoTabSetting() {
        home("13800001001");
        // 13800001001 gets two titles; once SHOW_YH_VIDEO is set to 1, 13800002001 gets three, and
        // the pager adapter count must match the indicator each time.
        assertEquals(2, titleCount());
        assertEquals(2, ((ViewPager) root.findViewById(R.id.view_pager)).getAdapter().getCount());
        SpUtils.put("SHOW_YH_VIDEO", 1);
        home("13800002001");
        assertEquals(3, titleCount());
        ViewPager pager = root.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // On the third page the unread-message bar is hidden.
        pager.setCurrentItem(2);
        settle();
        assertEquals(View.GONE, root.findViewById(R.id.cl_mt_note).getVisibility());

        View classify = root.findViewById(R.id.iv_classify);
        // The classify button starts out selected, and one tap must both clear it and post exactly
        // one ClassifyEvent.
        assertTrue(classify.isSelected());
        EventBus.getDefault().register(this);
        tap(classify);
        EventBus.getDefault().unregister(this);
        assertFalse(classify.isSelected());
        assertEquals(1, classifyEvents);
    }

    @Test
    public void entriesOpenTheirScreensOrMatch() {
        home("13800001001");
        // This account's grid holds four entries, and entry expects all of them to be laid out.
        assertEquals(4, ((RecyclerView) root.findViewById(R.id.rv_top_list)).getAdapter().getItemCount());
        tap(entry("视频速配"));
        assertEquals(FllowHeartCallActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tap(entry("邀请有奖"));
        assertEquals(CommonWebViewActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tap(entry("每日任务"));
        assertEquals(EveryRedPackActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Once the stored user info is cleared, the invite entry starts no activity.
        Shareds.getInstance().setMyInfo(null);
        tap(entry("邀请有奖"));
        assertNull(nextStartedActivity());

        home("13800002003");
        tap(entry("视频速配"));
        assertEquals(FastMatchActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Each pair names an account and how its voice match is refused: a card dialog, a level
        // dialog, a phone dialog, or the in-call toast, which the default branch checks.
        String[][] refusals = {{"13800002002", "card"}, {"13800002008", "level"}, {"13800002007", "phone"}, {"13800002005", "toast"}};
        for (String[] refusal : refusals) {
            home(refusal[0]);
            tap(entry("语音速配"));
            switch (refusal[1]) {
                case "card": assertNotNull(shown(FastMatchCardDialog.class)); break;
                case "level": assertNotNull(shown(FastMatchLevelDialog.class)); break;
                case "phone": assertNotNull(shown(FastMatchPhoneDialog.class)); break;
                default: assertEquals("你正在通话中，请先结束通话", ShadowToast.getTextOfLatestToast());
            }
        }
        // Every user in the data is marked offline, so the next voice match for 13800002003 shows
        // the note dialog with the no-one-online hint instead of matching.
        for (com.google.gson.JsonElement u : server.data.getAsJsonArray("users")) u.getAsJsonObject().addProperty("online_status", 0);
        home("13800002003");
        tap(entry("语音速配"));
        assertEquals("当前没有合适的人在线，稍后再来试试吧", ((TextView) shown(FastMatchNoteDialog.class).findViewById(R.id.tv_hint)).getText().toString());
    }

    @Test
    public void startupDialogsFollowOneAnother() {
        home("13800001001");
        // Hosting the fragment leaves a call_video entry in extraDialogMap.
        assertTrue(ShowDialogHelper.extraDialogMap.containsKey("call_video"));
        // 13800001001 sees these three dialogs in turn, and each dismissal followed by settle lets
        // the next one show.
        Class<?>[] chain = {DaySignDialog.class, NewUserFreeCouponsDialog.class, NewUserPayFirstDialog.class};
        for (Class<?> next : chain) {
            // The unchecked cast lets shown take the wildcard class, and it returns the newest
            // dialog of that type.
            Dialog dialog = shown((Class<Dialog>) next);
            assertNotNull(next.getSimpleName(), dialog);
            dialog.dismiss();
            settle();
        }
        home("13800002001");
        // For 13800002001, dismissing the day sign dialog brings up the anchor invite dialog.
        shown(DaySignDialog.class).dismiss();
        settle();
        assertNotNull(shown(AuchorInviteDialog.class));
        shown(AuchorInviteDialog.class).dismiss();

        // Every kind hands on to the next when it closes, and host_new when a man has no tasks.
        startupDialogs("old_recharge", "host_fix_profile2", "host_new", "sign_in");
        home("13800002001");
        // With all four kinds on, 13800002001 walks the full chain, including the woman-user
        // guide.
        for (Class<?> next : new Class<?>[]{OldUserDiscountDialog.class, GuideCompletePhotoDialog.class, GuideWomanUserDialog.class, DaySignDialog.class}) {
            Dialog dialog = shown((Class<Dialog>) next);
            assertTrue(next.getSimpleName(), dialog.isShowing());
            dialog.dismiss();
            settle();
        }
        home("13800001001");
        // 13800001001 goes from the photo guide straight to the day sign dialog and never shows
        // the woman-user guide.
        shown(OldUserDiscountDialog.class).dismiss();
        settle();
        shown(GuideCompletePhotoDialog.class).dismiss();
        settle();
        assertTrue(shown(DaySignDialog.class).isShowing());
    }

    @Test
    public void searchNoteBarAndBannerActions() {
        home("13800001001");
        tap(root.findViewById(R.id.iv_search));
        SearchDialog search = shown(SearchDialog.class);
        // Choosing this age and confirming narrows the first page's list to two hosts.
        search.findViewById(R.id.rb_age_26).performClick();
        tap(search.findViewById(R.id.tv_ok));
        settle();
        // The pager's first child is taken as the first page's view, and its list is the one the
        // search filtered.
        RecyclerView hosts = ((ViewGroup) ((ViewPager) root.findViewById(R.id.view_pager)).getChildAt(0)).findViewById(R.id.rv_list);
        assertEquals(2, hosts.getAdapter().getItemCount());
        tap(root.findViewById(R.id.iv_sort));
        // The sort button opens the same search dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SearchDialog);

        // One text message from 2003 to 1001 is queued on the in-process IM server before
        // connecting, so the refresh counts exactly one unread message.
        InProcessImServer.send("2003", "1001", TextMessage.obtain("在吗"));
        connectIm();
        MsgHelper.refresh();
        settle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.cl_mt_note).getVisibility());
        assertEquals("1条未读消息", ((TextView) root.findViewById(R.id.tv_mt_total)).getText().toString());
        // Tapping the bar opens the chat with the sender of that unread message.
        tap(root.findViewById(R.id.cl_mt_note));
        android.content.Intent chat = nextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2003", chat.getStringExtra("im_account"));

        // Banner actions arrive as EventBus posts: daily_gift shows the welfare dialog, wish_tree
        // shows the tree action dialog, and lottery only shows a toast.
        EventBus.getDefault().post(new BannerActionEvent("daily_gift"));
        settle();
        assertNotNull(shown(WelfareDialog.class));
        EventBus.getDefault().post(new BannerActionEvent("wish_tree"));
        assertNotNull(shown(TreeActionDialog.class));
        EventBus.getDefault().post(new BannerActionEvent("lottery"));
        assertEquals("请下载最新版本哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingPopsOfferToWithdrawCloseAccountAndRecommendUsers() {
        home("13800001004");
        ConfirmDialog cancel = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The exact class is compared rather than using instanceof, so subclasses of
            // ConfirmDialog are skipped, and the last match in the list is the one kept.
            if (d.getClass() == ConfirmDialog.class) cancel = (ConfirmDialog) d;
        }
        assertNotNull(cancel);
        tap(cancel.findViewById(R.id.tv_ok));
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
        // Confirming removes cancel_pending from user 1004 on the server.
        assertFalse(server.find("users", "user_id", "1004").has("cancel_pending"));
        assertNotNull(shown(LuckPiPeiDialog.class));
        ManAccostDialog accost = shown(ManAccostDialog.class);
        assertNotNull(accost);
        // Cancelling the accost dialog is what the second visit below relies on.
        tap(accost.findViewById(R.id.tv_cancel));

        // Only dialogs shown after this count, which means during the second visit, are examined,
        // and none of them may be a ManAccostDialog.
        int before = ShadowDialog.getShownDialogs().size();
        home("13800001004");
        long accostDialogs = ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())
                .stream().filter(d -> d instanceof ManAccostDialog).count();
        assertEquals(0, accostDialogs);
    }
}
