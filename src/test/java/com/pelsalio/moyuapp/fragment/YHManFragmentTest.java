/*
 * Tests the third page that the home tab adapter builds when given 1, for signed-in users of both
 * genders. yhPage signs in, hosts the pages, moves to index 2 and returns that page's list.
 * callFromManRow taps a row's video-call button and returns the dialog shown last. Both helpers
 * use the list field, which each test sets from yhPage before it reads rows. The tests check which
 * adapter each account gets, that a rebound row clears the last user's fields, and where refused
 * calls lead: top-up, busy hints or phone binding.
 */
package com.pelsalio.moyuapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.dialog.ConfirmDialog;
import com.pelsalio.moyuapp.dialog.HintDialog;
import com.pelsalio.moyuapp.session.CallManager;
import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeItemManAdapter;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeItemWoManAdapter;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeTabAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YHManFragmentTest extends AppTestCase {

    @Before
    public void grantCallPermissions() {
        // Both permissions are granted before any test taps a call button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Signs in and opens the third home page, as the home tab shows it with SHOW_YH_VIDEO on. */
    private RecyclerView yhPage(String phone) {
        signIn(phone);
        ViewPager pager = hostPages(host -> new VestHomeTabAdapter(host.getSupportFragmentManager(), 1));
        // Changing the page is followed by settle, so the page has loaded its list before its view
        // is read.
        pager.setCurrentItem(2);
        settle();
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.rv_list);
    }

    private Dialog callFromManRow(String nickName) {
        // row scrolls the user into view. tap then waits out the guard and idles, so the server's
        // answer and any dialog it opens are in place when the latest dialog is read.
        tap(row(list, nickName).itemView.findViewById(R.id.iv_call_video));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reassigned for each sign-in within a test, and always before row or callFromManRow reads it.
     */
    private RecyclerView list;

    @Test
    public void thirdHomePageListsUsersThroughItsAdapter() {
        list = yhPage("13800001001");
        assertTrue(list.getAdapter() instanceof VestHomeItemManAdapter);
        // The first account's page uses the man adapter with six users, and the expected nick name
        // is in the first row.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("可可", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());

        // A row bound again for a user with no avatar, signature or online time shows none of the
        // last user's.
        server.find("users", "user_id", "2003").addProperty("avatar", "http://127.0.0.1:8088/files/gift.png");
        list = yhPage("13800001001");
        RecyclerView.ViewHolder recycled = row(list, "晓晓");
        ImageView head = recycled.itemView.findViewById(R.id.iv_head);
        // The image loads on another thread, so waitFor idles until the drawable is set.
        waitFor(() -> head.getDrawable() != null);
        // bindViewHolder reuses the holder for another user, as recycling does. The checks after
        // it require every bind to reset the avatar and the online time, not only set the fields
        // the new user has.
        list.getAdapter().bindViewHolder(recycled, position(list, "莉莉"));
        assertNull(head.getDrawable());
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.tv_online_time).getVisibility());

        list = yhPage("13800002001");
        // The second account gets the other adapter, with its own first row.
        assertTrue(list.getAdapter() instanceof VestHomeItemWoManAdapter);
        assertEquals("志强", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void videoCallFromARowOpensTheCallScreen() {
        list = yhPage("13800001001");
        callFromManRow("思思");
        // The callee's nick is recorded in CallManager before the call screen starts.
        assertEquals(VideoCallActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("思思", CallManager.getInstance().getToNick());
        // Launched with no intent, because nextStartedActivity has already consumed the intent.
        // Hanging up puts the call state back to idle.
        VideoCallActivity call = launch(VideoCallActivity.class, null);
        tap(call.findViewById(R.id.tv_hang_up));
        assertEquals(CallManager.STATE_IDLE, CallManager.getInstance().getCallState());

        list = yhPage("13800002001");
        // Rows of the other adapter carry their call button as iv_video, not iv_call_video.
        tap(row(list, "浩然").itemView.findViewById(R.id.iv_video));
        assertEquals(VideoCallActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoCallsTheServerRefusesOfferTheWayOn() {
        list = yhPage("13800001008");
        // This account's calls are refused in three ways: a top-up confirm for one host, then busy
        // hints for the next two.
        Dialog topUp = callFromManRow("可可");
        assertTrue(topUp instanceof ConfirmDialog);
        // Confirming the top-up dialog starts TopUpMoneyActivity.
        tap(topUp.findViewById(R.id.tv_ok));
        assertEquals(TopUpMoneyActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(callFromManRow("莉莉") instanceof HintDialog);
        assertEquals("对方正在通话中，请稍后再试", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint)).getText().toString());
        assertTrue(callFromManRow("晓晓") instanceof HintDialog);

        list = yhPage("13800001007");
        // For this account a call first asks for a bound phone; confirming that dialog starts
        // BindPhoneActivity.
        Dialog bind = callFromManRow("思思");
        tap(bind.findViewById(R.id.tv_ok));
        assertEquals(BindPhoneActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        list = yhPage("13800001002");
        // This account's refusal leads straight to top-up when confirmed.
        tap(callFromManRow("思思").findViewById(R.id.tv_ok));
        assertEquals(TopUpMoneyActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
