/*
 * Hosts the message tab fragment for a signed-in account and works through its four pages:
 * messages, close friends, following and calls. Helpers dig the title views out of the indicator
 * and fetch each page's view through the pager adapter. The tests cover title selection and
 * styling, the more menu, the badge, and conversations built from IM traffic. They also cover
 * paging, refresh, failure recovery and overlapping pulls on the following and calls lists,
 * driving the in-process server by removing and restoring its collections.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import host.Host;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.InProcessImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class MessageNewFragmentTest extends AppTestCase {

    /**
     * Root view of the most recently hosted fragment. The navigation helpers all read from it, so
     * messageTab or hostFragment must run first.
     */
    private View root;

    private View messageTab(String phone) {
        signIn(phone);
        root = hostFragment(new MessageNewFragment()).getView();
        return root;
    }

    private ViewPager pager() {
        return root.findViewById(R.id.view_pager);
    }

    /**
     * Walks from the indicator through three levels of first children down to the layout holding
     * one title view per page.
     */
    private ViewGroup titles() {
        ViewGroup navigator = (ViewGroup) ((ViewGroup) root.findViewById(R.id.magic_indicator)).getChildAt(0);
        return (ViewGroup) ((ViewGroup) ((ViewGroup) navigator.getChildAt(0)).getChildAt(0)).getChildAt(0);
    }

    private BadgePagerTitleView title(int index) {
        return (BadgePagerTitleView) titles().getChildAt(index);
    }

    private TextView titleText(int index) {
        // The badge title view's first child is its text. An attached badge adds a second child.
        return (TextView) title(index).getChildAt(0);
    }

    /**
     * Reads the page view through the adapter's getItem. These tests expect that to be the page
     * already attached to the pager.
     */
    private View page(int index) {
        return ((FragmentStatePagerAdapter) pager().getAdapter()).getItem(index).getView();
    }

    private RecyclerView list(int page) {
        return page(page).findViewById(R.id.rv_list);
    }

    @Test
    public void titlesSelectTheirPagesAndTheMoreMenuBelongsToMessages() {
        messageTab("13800002001");
        assertEquals(4, pager().getAdapter().getCount());
        String[] names = {"消息", "密友", "关注", "来电"};
        for (int i = 0; i < 4; i++) assertEquals(names[i], titleText(i).getText().toString());
        assertEquals(Typeface.BOLD, titleText(0).getTypeface().getStyle());

        tap(root.findViewById(R.id.iv_msg_more));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(more.isShowing());
        more.dismiss();

        // A badge is attached before switching pages. Afterwards the title has one child again, so
        // selecting the page removes the badge.
        title(1).setBadgeView(new View(root.getContext()));
        tap(titleText(1));
        settle();
        assertEquals(1, pager().getCurrentItem());
        assertEquals(Typeface.BOLD, titleText(1).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, titleText(0).getTypeface().getStyle());
        assertEquals(1, title(1).getChildCount());
        // The more button belongs to the messages page and hides once another page is selected.
        assertEquals(View.GONE, root.findViewById(R.id.iv_msg_more).getVisibility());
    }

    @Test
    public void receivedAndSentMessagesBecomeConversations() {
        // Messages are exchanged before the fragment exists, so it finds both conversations when
        // it first loads.
        signIn("13800002001");
        connectIm();
        InProcessImServer.send("1001", "2001", TextMessage.obtain("晚上好"));
        InProcessImServer.send("1001", "2001", TextMessage.obtain("在吗"));
        // A message sent to 1006 starts a second conversation. The callbacks are left empty
        // because the test reads the result from the list.
        RongIMClient.getInstance().sendMessage(Message.obtain("1006", Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好")),
                null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
        Host.idle();
        root = hostFragment(new MessageNewFragment()).getView();
        RecyclerView conversations = list(0);
        assertEquals(2, conversations.getAdapter().getItemCount());
        View first = conversations.findViewHolderForAdapterPosition(0).itemView;
        // The first row is the conversation started by the sent message; with no incoming messages
        // it shows no unread badge.
        assertEquals("浩然", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.tv_unread).getVisibility());
        View second = conversations.findViewHolderForAdapterPosition(1).itemView;
        // The 1001 row shows the latest text and two unread, and tapping it opens the chat with
        // that IM account.
        assertEquals("在吗", ((TextView) second.findViewById(R.id.tv_sign)).getText().toString());
        assertEquals("2", ((TextView) second.findViewById(R.id.tv_unread)).getText().toString());
        tap(second);
        android.content.Intent chat = nextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("im_account"));
    }

    @Test
    public void followingAndCallsPageRefreshAndRecoverFromAFailedLoad() {
        messageTab("13800002001");
        // Adds follows from 2001 to users 1002 through 1008. The first refresh shows 6 rows, and
        // the next page brings the total to 8.
        for (int id = 1002; id <= 1008; id++) {
            server.data.getAsJsonArray("follows").add(JsonParser.parseString("[2001," + id + "]"));
        }
        SmartRefreshLayout following = page(2).findViewById(R.id.refreshLayout);
        following.autoRefresh();
        settle();
        assertEquals(6, list(2).getAdapter().getItemCount());
        // A failed load-more closes the footer, and the next one asks for the same page again.
        JsonArray follows = (JsonArray) server.data.remove("follows");
        // With follows removed the request fails. The layout must return to None rather than stay
        // loading.
        following.autoLoadMore();
        settle();
        assertEquals(RefreshState.None, following.getState());
        server.data.add("follows", follows);
        // Restoring the data and loading more reaches 8, so the failed attempt did not advance the
        // page.
        following.autoLoadMore();
        settle();
        assertEquals(8, list(2).getAdapter().getItemCount());

        RecyclerView calls = list(3);
        assertEquals(6, calls.getAdapter().getItemCount());
        SmartRefreshLayout callRefresh = page(3).findViewById(R.id.refreshLayout);
        // Calls start with 6 rows. One load-more reaches 8 and a second adds nothing, so the last
        // page adds no duplicates.
        callRefresh.autoLoadMore();
        settle();
        assertEquals(8, calls.getAdapter().getItemCount());
        callRefresh.autoLoadMore();
        settle();
        assertEquals(8, calls.getAdapter().getItemCount());

        // A failed refresh followed by a refresh against an empty collection must end with the
        // empty view. The saved calls are then restored for later steps.
        JsonArray saved = (JsonArray) server.data.remove("calls");
        callRefresh.autoRefresh();
        settle();
        server.data.add("calls", new JsonArray());
        callRefresh.autoRefresh();
        settle();
        assertEquals(View.VISIBLE, page(3).findViewById(R.id.tv_null).getVisibility());
        server.data.add("calls", saved);
    }

    @Test
    public void tappingTheCallsTitleReloadsTheCalls() {
        messageTab("13800002001");
        SmartRefreshLayout callRefresh = page(3).findViewById(R.id.refreshLayout);
        // Loads a second page first, so that tapping the title must reset paging rather than
        // append.
        callRefresh.autoLoadMore();
        settle();
        server.data.getAsJsonArray("calls").add(JsonParser.parseString(
                "{\"caller\":1007,\"callee\":2001,\"type\":1,\"duration\":30,\"time\":\"2026-12-15 09:00\"}"));
        // The reload starts from the first page, giving 6 rows with the newly added call on top.
        tap(titleText(3));
        settle();
        assertEquals(6, list(3).getAdapter().getItemCount());
        View newest = list(3).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("明轩", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Pulls made while a reload is in flight must close without changing the paging. Once the
     * server answers, load-more brings exactly the second page.
     */
    @Test
    public void pullsWhileTheCallsReloadCloseAndSkipNoPage() {
        messageTab("13800002001");
        SmartRefreshLayout callRefresh = page(3).findViewById(R.id.refreshLayout);
        // The server answers nothing while this test holds it, so the reload stays in flight.
        synchronized (server) {
            // Lets pending startup work finish before the title tap starts the reload that will
            // hang.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            titleText(3).performClick();
            callRefresh.autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The pull is closed within 3 seconds even though the reload has not returned.
            assertEquals(RefreshState.None, callRefresh.getState());
            callRefresh.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(RefreshState.None, callRefresh.getState());
        }
        // Leaving the block releases the server, and settling lets the held reload complete before
        // the final load-more.
        settle();
        callRefresh.autoLoadMore();
        settle();
        assertEquals(8, list(3).getAdapter().getItemCount());
    }
}
