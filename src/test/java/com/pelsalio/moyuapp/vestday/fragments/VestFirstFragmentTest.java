/*
 * Exercises the vest first and home fragments against the test server held by the shared base
 * case. Each test signs in an account, hosts a fragment, and drives it with taps, refresh calls
 * and dialog dismissals. It calls settle after each asynchronous step before asserting on views,
 * started intents or shown dialogs. Entries in server.data are changed in place and put back
 * within the same test, so later loads see the usual data again.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.dialog.GuideCompletePhotoDialog;
import com.pelsalio.moyuapp.dialog.OldUserDiscountDialog;
import com.pelsalio.moyuapp.dialog.redPack.DaySignDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserDialog;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.view.MyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VestFirstFragmentTest extends AppTestCase {

    @Test
    public void bigCardsPageAndGreetChatAndCall() {
        // Both permissions are granted before the fragment is hosted, so the call tap at the end
        // runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        signIn("13800001001");
        View root = hostFragment(new VestFirstFragment()).getView();
        RecyclerView cards = root.findViewById(R.id.rv_list);
        // The first page holds six cards, and a successful load-more adds two, which gives the
        // eight checked after the retry.
        assertEquals(6, cards.getAdapter().getItemCount());
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        // A failed load-more closes the footer, and the next one asks for the same page again.
        JsonElement moments = server.data.remove("moments");
        refresh.autoLoadMore();
        settle();
        // State None means the footer was closed rather than left spinning after the failed
        // request.
        assertEquals(RefreshState.None, refresh.getState());
        server.data.add("moments", moments);
        refresh.autoLoadMore();
        settle();
        // Six plus two is eight, which shows the retry fetched the second page once and did not
        // skip ahead to a third.
        assertEquals(8, cards.getAdapter().getItemCount());

        // A card bound again for another user shows that user's signature, an empty one too.
        RecyclerView.ViewHolder recycled = cards.getAdapter().createViewHolder(cards, 0);
        cards.getAdapter().bindViewHolder(recycled, position(cards, "小雨"));
        cards.getAdapter().bindViewHolder(recycled, position(cards, "糖糖"));
        assertEquals("", ((TextView) recycled.itemView.findViewById(R.id.tv_sign)).getText().toString());

        // The row is looked up again after each tap instead of reusing card, so each assertion
        // reads whatever holder is bound to that user once the list has updated.
        View card = row(cards, "佳佳").itemView;
        tap(card.findViewById(R.id.tv_accost));
        assertTrue(row(cards, "佳佳").itemView.findViewById(R.id.tv_accost).isSelected());
        tap(row(cards, "佳佳").itemView.findViewById(R.id.tv_msg));
        Intent chat = nextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the greeted user's IM account as a string extra.
        assertEquals("2006", chat.getStringExtra("im_account"));
        tap(row(cards, "糖糖").itemView.findViewById(R.id.tv_call));
        assertEquals(VideoCallActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startupDialogsOfEveryKindHandOnToTheNext() {
        // Turns on the four startup dialog kinds for both sign-ins in the loop below.
        startupDialogs("old_recharge", "host_fix_profile2", "host_new", "sign_in");
        for (String phone : new String[]{"13800002001", "13800001001"}) {
            signIn(phone);
            hostFragment(new VestFirstFragment());
            // A man has no host_new tasks, so his chain goes on past it.
            Class<?>[] chain = phone.equals("13800002001")
                    ? new Class<?>[]{OldUserDiscountDialog.class, GuideCompletePhotoDialog.class, GuideWomanUserDialog.class, DaySignDialog.class}
                    : new Class<?>[]{OldUserDiscountDialog.class, GuideCompletePhotoDialog.class, DaySignDialog.class};
            for (Class<?> next : chain) {
                // getLatestDialog returns the most recently shown dialog, and dismissing it then
                // settling lets the next one appear, so each pass checks the next class in the
                // chain.
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(next.getSimpleName(), next.isInstance(dialog) && dialog.isShowing());
                dialog.dismiss();
                settle();
            }
        }
    }

    @Test
    public void bannerShowsThePostersAndOpensALink() {
        signIn("13800001001");
        // The banner lives on VestHomeFragment, so this test hosts that fragment instead of
        // VestFirstFragment.
        View root = hostFragment(new VestHomeFragment()).getView();
        MyBanner banner = root.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The first child of ViewPager2 is its inner RecyclerView, and that view's first child is
        // the first poster page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        tap(pages.getChildAt(0));
        Intent web = nextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The title extra carries the tapped poster's title to the web screen.
        assertEquals("新人福利", web.getStringExtra("title"));
    }
}
