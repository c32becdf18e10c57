package com.pelsalio.moyuapp.vestday.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.video.VideoCallActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.view.MyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VestFirstFragmentTest extends AppTestCase {

    @Test
    public void bigCardsPageAndGreetChatAndCall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        signIn("13800001001");
        View root = hostFragment(new VestFirstFragment()).getView();
        RecyclerView cards = root.findViewById(R.id.rv_list);
        assertEquals(6, cards.getAdapter().getItemCount());
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
        assertEquals(8, cards.getAdapter().getItemCount());

        View card = row(cards, "佳佳").itemView;
        tap(card.findViewById(R.id.tv_accost));
        assertTrue(row(cards, "佳佳").itemView.findViewById(R.id.tv_accost).isSelected());
        tap(row(cards, "佳佳").itemView.findViewById(R.id.tv_msg));
        Intent chat = nextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2006", chat.getStringExtra("im_account"));
        tap(row(cards, "糖糖").itemView.findViewById(R.id.tv_call));
        assertEquals(VideoCallActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerShowsThePostersAndOpensALink() {
        signIn("13800001001");
        View root = hostFragment(new VestHomeFragment()).getView();
        MyBanner banner = root.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        tap(pages.getChildAt(0));
        Intent web = nextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("新人福利", web.getStringExtra("title"));
    }
}
