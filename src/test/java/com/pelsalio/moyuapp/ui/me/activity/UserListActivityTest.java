/*
 * Checks the user-list screens for one seeded account, the attention, fans, visitor and friend
 * lists, by counting their adapter rows. It also checks that tapping a friend opens that user's
 * detail screen, and that an account with nothing to list shows the empty view instead of the
 * list.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.message.activity.MsgFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserListActivityTest extends AppTestCase {

    /**
     * Launches the screen and returns how many rows its list adapter holds once created.
     */
    private int listed(Class<? extends Activity> screen, int listId) {
        return ((RecyclerView) launch(screen, null).findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void listsShowTheirUsersAndARowOpensTheUser() {
        signIn("13800002001");
        assertEquals(2, listed(MyAttentionActivity.class, R.id.rv_list));
        assertEquals(3, listed(MyFansActivity.class, R.id.rv_list));
        assertEquals(3, listed(MyVisitorActivity.class, R.id.rv_list));
        MsgFriendActivity friends = launch(MsgFriendActivity.class, null);
        RecyclerView list = friends.findViewById(R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(UserDetailNewActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyListShowsTheEmptyView() {
        // This account follows nobody, so the list is hidden and tv_null is shown.
        signIn("13800001003");
        MyAttentionActivity screen = launch(MyAttentionActivity.class, null);
        assertEquals(View.GONE, screen.findViewById(R.id.rv_list).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_null).getVisibility());
    }
}
