/*
 * Opens a user's detail page the way the app does, through toActivity from another screen, and
 * checks following, editing one's own profile, and a moment list rebuilt from its arguments. page
 * starts the detail intent from a launched UserEditInfoActivity and then launches the intent that
 * call produced. following counts the rows of a newly launched MyAttentionActivity. Follow state
 * lives on the server, so counts and labels on new screens reflect taps made on earlier ones.
 */
package com.pelsalio.moyuapp.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.me.activity.MyAttentionActivity;
import com.pelsalio.moyuapp.ui.me.activity.SetSignatureActivity;
import com.pelsalio.moyuapp.vestday.fragments.VestNewMeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDetailNewActivityTest extends AppTestCase {

    private UserDetailNewActivity page(int userId) {
        // toActivity only asks the given activity to start the detail page; the test takes that
        // intent back off the queue and launches it.
        UserDetailNewActivity.toActivity(launch(UserEditInfoActivity.class, null), userId);
        return launch(UserDetailNewActivity.class, nextStartedActivity());
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private int following() {
        // A new screen on each call, so the count is the server's follow list at that moment.
        return ((RecyclerView) launch(MyAttentionActivity.class, null).findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    @Test
    public void followingFromTheUsersPageListsThemAndCountsThem() {
        signIn("13800001001");
        UserDetailNewActivity page = page(2003);
        // On another user's page the edit frame is hidden and the follow button shows.
        assertEquals(View.GONE, page.findViewById(R.id.fl_edit).getVisibility());
        assertEquals("关注", text(page.findViewById(R.id.tv_attention)));
        tap(page.findViewById(R.id.tv_attention));
        assertEquals("已关注", text(page.findViewById(R.id.tv_attention)));
        // The user already follows two others, so following one more lists three. The me page's
        // count agrees, and unfollowing brings the list back to two.
        assertEquals(3, following());
        assertEquals("3", text(hostFragment(new VestNewMeFragment()).getView().findViewById(R.id.tv_attention_num)));
        // A new detail page for the same user loads the followed state from the server.
        assertEquals("已关注", text(page(2003).findViewById(R.id.tv_attention)));

        // The first page is still live, so tapping its button a second time unfollows.
        tap(page.findViewById(R.id.tv_attention));
        assertEquals("关注", text(page.findViewById(R.id.tv_attention)));
        assertEquals(2, following());
    }

    @Test
    public void ownPageEditsTheSignatureAndTheProfile() {
        signIn("13800002001");
        UserDetailNewActivity page = page(2001);
        // On one's own page the follow button is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_attention).getVisibility());
        tap(page.findViewById(R.id.tv_sign));
        SetSignatureActivity signature = launch(SetSignatureActivity.class, nextStartedActivity());
        assertEquals("想找个能聊天的人", ((EditText) signature.findViewById(R.id.edit_signature)).getText().toString());
        // The counter shows the signature's length out of 50: the stored signature is 8 characters
        // long, so it reads 8/50.
        assertEquals("8/50", text(signature.findViewById(R.id.tv_count)));
        tap(page.findViewById(R.id.fl_edit));
        assertEquals(UserEditInfoActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The edit frame and the base-info button both start UserEditInfoActivity.
        tap(page.findViewById(R.id.tveditbaseinfo));
        assertEquals(UserEditInfoActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void momentListThatTheSystemRecreatesKeepsItsUser() {
        signIn("13800001001");
        // The system recreates a fragment from its class name and its saved arguments.
        Fragment recreated = new FragmentFactory().instantiate(getClass().getClassLoader(), UserDynamicListFragment.class.getName());
        recreated.setArguments(new UserDynamicListFragment(2003).getArguments());
        RecyclerView moments = hostFragment(recreated).getView().findViewById(R.id.rv_list);
        // The list is loaded for user 2003, who has one moment.
        assertEquals(1, moments.getAdapter().getItemCount());
    }
}
