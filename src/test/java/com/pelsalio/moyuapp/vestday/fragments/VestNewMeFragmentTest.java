/*
 * Checks the me tab that VestNewMeFragment shows for a signed-in account. Each test signs in by
 * phone number, hosts a new fragment and reads its views, then taps entries and checks which
 * activity was started or which dialog was shown. The expected names, counts and IDs are fixed
 * values for the accounts behind those phone numbers, so they must change with that account data.
 * The helpers below hide the sign-in, hosting and tap steps, and the tests only assert on what
 * comes back.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.dialog.IdentityDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideUpHeadDialog;
import com.pelsalio.moyuapp.dialog.userGuide.GuideWomanUserDialog;
import com.pelsalio.moyuapp.event.MainTabEvent;
import com.pelsalio.moyuapp.ui.account.activity.MyNewAccountActivity;
import com.pelsalio.moyuapp.ui.face.FaceSettingActivity;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.identity.IdentityCenterActivity;
import com.pelsalio.moyuapp.ui.me.activity.ChargeSettingActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyAttentionActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyFansActivity;
import com.pelsalio.moyuapp.ui.me.activity.MyVisitorActivity;
import com.pelsalio.moyuapp.ui.me.activity.SettingActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.activity.MsgFriendActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VestNewMeFragmentTest extends AppTestCase {

    /**
     * Every call signs in first and then builds a new fragment, so one test can compare two
     * accounts' views without state left over from the earlier fragment.
     */
    private View me(String phone) {
        signIn(phone);
        return hostFragment(new VestNewMeFragment()).getView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Compares class names rather than Class objects, because the started intent names its target
     * only by the component's class name.
     */
    private void assertOpens(View view, Class<? extends Activity> screen) {
        tap(view);
        assertEquals(screen.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void meTabShowsTheUserAndOpensEachEntry() {
        View root = me("13800002001");
        assertEquals("小雨", text(root, R.id.tv_name));
        assertEquals("ID: 2001", text(root, R.id.tv_id));
        assertEquals("23", text(root, R.id.tv_sex));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ivreal).getVisibility());
        assertEquals("2", text(root, R.id.tv_attention_num));
        assertEquals("3", text(root, R.id.tv_fans_num));
        assertEquals("3", text(root, R.id.tv_visitor_num));
        assertEquals(View.VISIBLE, root.findViewById(R.id.banner).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_inivite).getVisibility());

        // The bottom grid is checked by adapter position, so byType must follow the grid's item
        // order exactly. The count check makes an added or removed item fail here rather than
        // shift every later position.
        RecyclerView functions = root.findViewById(R.id.rv_bottom);
        Class<?>[] byType = {ChargeSettingActivity.class, FaceSettingActivity.class, EveryRedPackActivity.class,
                IdentityCenterActivity.class, CommonWebViewActivity.class, ChatActivity.class, SettingActivity.class};
        assertEquals(byType.length, functions.getAdapter().getItemCount());
        for (int i = 0; i < byType.length; i++) {
            // findViewHolderForAdapterPosition gives null for a position that has not been laid
            // out, so all seven items must fit on the test screen or this line throws.
            tap(functions.findViewHolderForAdapterPosition(i).itemView);
            assertEquals(byType[i].getName(), nextStartedActivity().getComponent().getClassName());
        }
        // Map.ofEntries rejects duplicate keys and has no fixed iteration order. Each entry is
        // therefore a separate tap whose result must not depend on an earlier one.
        Map<Integer, Class<? extends Activity>> byId = Map.ofEntries(
                Map.entry(R.id.ll_setting, SettingActivity.class), Map.entry(R.id.tv_edit, UserDetailNewActivity.class),
                Map.entry(R.id.ll_attention, MyAttentionActivity.class), Map.entry(R.id.ll_fans, MyFansActivity.class),
                Map.entry(R.id.ll_visitor, MyVisitorActivity.class), Map.entry(R.id.ll_gfriend, MsgFriendActivity.class),
                Map.entry(R.id.stvgopay, TopUpMoneyActivity.class), Map.entry(R.id.ll_help, ChatActivity.class),
                Map.entry(R.id.tv_account, MyNewAccountActivity.class), Map.entry(R.id.llauthcenter, IdentityCenterActivity.class),
                Map.entry(R.id.tv_fuli, EveryRedPackActivity.class), Map.entry(R.id.llfacesetting, FaceSettingActivity.class),
                Map.entry(R.id.tv_inivite, CommonWebViewActivity.class));
        byId.forEach((id, screen) -> assertOpens(root.findViewById(id), screen));

        // The second account sees a different page: no invite entry, no pay setting, and a grid
        // whose first item opens MyNewAccountActivity instead of ChargeSettingActivity.
        View man = me("13800001001");
        assertEquals(View.GONE, man.findViewById(R.id.tv_inivite).getVisibility());
        assertEquals(View.GONE, man.findViewById(R.id.llpaysetting).getVisibility());
        assertOpens(((RecyclerView) man.findViewById(R.id.rv_bottom)).findViewHolderForAdapterPosition(0).itemView, MyNewAccountActivity.class);
    }

    @Test
    public void chargeSettingNeedsAVerifiedIdentity() {
        // Only the first account reaches ChargeSettingActivity. Accounts 2002 and 2006 get the
        // IdentityDialog instead, which the test's name ties to a verified identity.
        assertOpens(me("13800002001").findViewById(R.id.llpaysetting), ChargeSettingActivity.class);
        tap(me("13800002002").findViewById(R.id.llpaysetting));
        assertTrue(ShadowDialog.getLatestDialog() instanceof IdentityDialog);
        tap(me("13800002006").findViewById(R.id.llpaysetting));
        assertTrue(ShadowDialog.getLatestDialog() instanceof IdentityDialog);
    }

    @Test
    public void newHostSeesHerTasksAndIsAskedForAnAvatarUntilSheSaysNotToday() {
        View root = me("13800002001");
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_woman_guide).getVisibility());
        // The guide lists three task rows for this account.
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.rv_woman_guide)).getAdapter().getItemCount());
        tap(root.findViewById(R.id.ll_woman_guide_big_gift));
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideWomanUserDialog);

        // Settles pending work before and after posting the event, so the tab event is handled
        // after loading is done and any dialog it triggers is already shown when checked.
        settle();
        // Posting MainTabEvent("me") on the default EventBus plays the role of switching to the me
        // tab, which is what shows the avatar prompt.
        EventBus.getDefault().post(new MainTabEvent("me"));
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideUpHeadDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        // getShownDialogs counts every dialog shown so far. An unchanged count after the second
        // tab event proves that no dialog of any kind appeared once the prompt was cancelled.
        int shown = ShadowDialog.getShownDialogs().size();
        settle();
        EventBus.getDefault().post(new MainTabEvent("me"));
        settle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
