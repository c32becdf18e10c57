/*
 * Tests the home list pages that VestHomeTabAdapter supplies, hosted in a ViewPager through
 * hostPages. home signs in again and rebuilds the pager. page asks the FragmentStatePagerAdapter
 * for the fragment at an index and reads its view, list takes that page's rv_list, and name reads
 * the name text of a row that is laid out. Tests then change server data, post EventBus events or
 * tap rows, and settle before asserting on lists, dialogs, toasts or started intents.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.search.SearchChoiceBean;
import com.pelsalio.moyuapp.dialog.AccostDialog;
import com.pelsalio.moyuapp.dialog.AccostNoteDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideAccostDialog;
import com.pelsalio.moyuapp.dialog.ChatGuideRealDialog;
import com.pelsalio.moyuapp.dialog.ChatGuidetureManDialog;
import com.pelsalio.moyuapp.event.ClassifyEvent;
import com.pelsalio.moyuapp.event.FastClickEvent;
import com.pelsalio.moyuapp.event.SearchEvent;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.vestday.adapter.home.VestHomeTabAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class VestHomeItemFragmentTest extends AppTestCase {

    private ViewPager pager;

    /** Signs in and hosts the home pages as the home tab does. */
    private ViewPager home(String phone) {
        signIn(phone);
        // hostPages gets a factory that receives the hosting activity, and the adapter is built on
        // that activity's support fragment manager.
        pager = hostPages(host -> new VestHomeTabAdapter(host.getSupportFragmentManager(), 0));
        return pager;
    }

    private View page(int index) {
        // getItem returns the fragment for the index, and its view is only present once the pager
        // has created that page.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private RecyclerView list(int index) {
        return page(index).findViewById(R.id.rv_list);
    }

    private String name(int page, int position) {
        return ((TextView) row(list(page), position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    private RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Returns null for positions that are not laid out, so name and the row lookups need the
        // row to be on screen.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void homePageListsThePagesUsersAndPagesThroughThem() {
        home("13800001001");
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView hosts = list(0);
        assertEquals(6, hosts.getAdapter().getItemCount());
        // Recommended hosts first; nearby ones by distance.
        assertEquals("糖糖", name(0, 1));
        assertEquals("佳佳", name(1, 1));

        SmartRefreshLayout refresh = page(0).findViewById(R.id.refreshLayout);
        // With user 2001 no longer recommended, a refresh moves 佳佳 into position 1 of the first
        // page.
        server.find("users", "user_id", "2001").addProperty("is_recommend", 0);
        refresh.autoRefresh();
        settle();
        assertEquals("佳佳", name(0, 1));
        refresh.autoLoadMore();
        settle();
        // Six plus two is eight after one load-more; after the next load-more no pages are left,
        // and autoLoadMore returns false.
        assertEquals(8, hosts.getAdapter().getItemCount());
        refresh.autoLoadMore();
        settle();
        assertFalse("no more pages", refresh.autoLoadMore());
    }

    @Test
    public void failedLoadsOfHostsAndOfUsersCloseTheHeaderAndFooter() {
        // Both accounts are checked, and with moments removed, both the refresh and the load-more
        // must return the layout to None.
        for (String phone : new String[]{"13800001001", "13800002001"}) {
            home(phone);
            SmartRefreshLayout refresh = page(0).findViewById(R.id.refreshLayout);
            JsonElement moments = server.data.remove("moments");
            refresh.autoRefresh();
            settle();
            assertEquals(RefreshState.None, refresh.getState());
            refresh.autoLoadMore();
            settle();
            assertEquals(RefreshState.None, refresh.getState());
            // The entry is restored inside the loop, so the second account starts with the full
            // data.
            server.data.add("moments", moments);
        }
    }

    @Test
    public void eventsSwitchTheLayoutFilterTheShownPageAndScrollToTop() {
        home("13800001001");
        RecyclerView hosts = list(0);
        // ClassifyEvent switches the first list to a staggered grid, and in that layout the rows
        // carry iv_chat.
        EventBus.getDefault().post(new ClassifyEvent());
        settle();
        assertTrue(hosts.getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertTrue(row(hosts, 0).itemView.findViewById(R.id.iv_chat) != null);

        // A search for one city filters only the page that is shown, leaving one user there, while
        // the second page keeps all six.
        EventBus.getDefault().post(new SearchEvent(List.of(new SearchChoiceBean("city", "上海"))));
        settle();
        assertEquals(1, hosts.getAdapter().getItemCount());
        assertEquals(6, list(1).getAdapter().getItemCount());

        // A city with no match hides the list and shows the empty view.
        EventBus.getDefault().post(new SearchEvent(List.of(new SearchChoiceBean("city", "拉萨"))));
        settle();
        assertEquals(View.GONE, hosts.getVisibility());
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.tv_null).getVisibility());
    }

    @Test
    public void fastClickOnTheHomeTabScrollsToTheTop() {
        home("13800001001");
        RecyclerView hosts = list(0);
        // The list is scrolled away first so the jump back is visible; FastClickEvent with main
        // then brings the first visible item back to 0.
        hosts.scrollToPosition(5);
        settle();
        assertTrue(((LinearLayoutManager) hosts.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        EventBus.getDefault().post(new FastClickEvent("main"));
        settle();
        assertEquals(0, ((LinearLayoutManager) hosts.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void tappingARowOpensTheUsersPageWithTheirMoments() {
        home("13800001001");
        tap(row(list(0), "小雨").itemView);
        Intent detail = nextStartedActivity();
        assertEquals(UserDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is launched from the very intent the tap started, so the name, ID and
        // six moments come from that intent.
        UserDetailNewActivity page = launch(UserDetailNewActivity.class, detail);
        assertEquals("小雨", ((TextView) page.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("ID: 2001", ((TextView) page.findViewById(R.id.tv_id)).getText().toString());
        RecyclerView moments = page.findViewById(R.id.fl_moment_list).findViewById(R.id.rv_list);
        assertEquals(6, moments.getAdapter().getItemCount());
    }

    @Test
    public void greetingMarksTheRowAndPlaysTheGift() {
        home("13800001001");
        RecyclerView.ViewHolder row = row(list(0), "佳佳");
        tap(row.itemView.findViewById(R.id.ll_chat));
        // A visible tv_chat_msg marks a row that has been greeted.
        assertEquals(View.VISIBLE, row(list(0), "佳佳").itemView.findViewById(R.id.tv_chat_msg).getVisibility());
        // The gift flew in and out: it ends hidden, shrunk to nothing.
        View gift = page(0).findViewById(R.id.iv_gift);
        assertEquals(View.GONE, gift.getVisibility());
        // A delta of 0 means the scale must be exactly zero.
        assertEquals(0f, gift.getScaleX(), 0f);
    }

    @Test
    public void greetingThatCostsCoinsAsksFirstOrOffersTopUp() {
        home("13800001002");
        tap(row(list(0), "糖糖").itemView.findViewById(R.id.ll_chat));
        // 13800001002 gets only a note dialog, while 13800001006 is asked first, and confirming
        // marks the row and leaves 20 coins on the server.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AccostNoteDialog);

        home("13800001006");
        tap(row(list(0), "糖糖").itemView.findViewById(R.id.ll_chat));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof AccostDialog);
        tap(ask.findViewById(R.id.tv_ok));
        assertEquals(View.VISIBLE, row(list(0), "糖糖").itemView.findViewById(R.id.tv_chat_msg).getVisibility());
        assertEquals(20, server.find("users", "user_id", "1006").get("coins").getAsInt());
    }

    @Test
    public void startingAChatOpensItAndSendsTheGreetings() {
        home("13800002001");
        tap(row(list(0), "小林").itemView.findViewById(R.id.ll_chat));
        Intent chat = nextStartedActivity();
        // The chat intent names 1002 as 小林's IM account.
        assertEquals("1002", chat.getStringExtra("im_account"));
        assertEquals(View.VISIBLE, row(list(0), "小林").itemView.findViewById(R.id.tv_chat_msg).getVisibility());

        connectIm();
        ChatActivity screen = launch(ChatActivity.class, chat);
        ListView messages = screen.findViewById(R.id.lv_message);
        // The greeting sends two messages, a text and then an image, and each is shown with the 我：
        // prefix.
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("我：你好呀，在忙吗？", messages.getAdapter().getItem(0));
        assertEquals("我：[图片]", messages.getAdapter().getItem(1));
    }

    @Test
    public void chatsThatTheServerRefusesGuideTheUser() {
        // Each account is refused in its own way: a real-person guide, an accost guide, a man
        // guide, or, on the second page, a toast with no chat started.
        home("13800002006");
        tap(row(list(0), "小林").itemView.findViewById(R.id.ll_chat));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatGuideRealDialog);

        home("13800002008");
        tap(row(list(0), "小林").itemView.findViewById(R.id.ll_chat));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatGuideAccostDialog);

        home("13800001003");
        tap(row(list(0), "小雨").itemView.findViewById(R.id.ll_chat));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatGuidetureManDialog);

        home("13800001001");
        tap(row(list(1), "安琪").itemView.findViewById(R.id.ll_chat));
        assertEquals("对方已拒绝接收你的消息", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity());
    }
}
