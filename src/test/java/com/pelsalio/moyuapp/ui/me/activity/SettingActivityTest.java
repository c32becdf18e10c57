/*
 * Drives the settings screen for several seeded accounts on the in-process server. The tests cover
 * rows that mirror server config and stored preferences, clearing the cache, opening agreement
 * links, and the security lock pop raised by an EventBus message. They also cover logout, which
 * must clear the local token, reach the sign-in screen and make the server reject the old token.
 * Each launch follows a signIn, because the screen reads the signed-in user's data when it is
 * created.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.SecurityLimitClosePop;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTestCase {

    /**
     * Signs in first so the screen is built for that account's data.
     */
    private SettingActivity settings(String phone) {
        signIn(phone);
        return launch(SettingActivity.class, null);
    }

    private String text(SettingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The first account sees the cash-out row, its invitation code and two bound accounts. The
     * second and third launches then cover the other invitation states.
     */
    @Test
    public void rowsShowTheServersStateAndTheStoredOnes() throws Exception {
        SettingActivity screen = settings("13800001001");
        assertEquals("1.0", text(screen, R.id.tv_versions));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llcashout).getVisibility());
        assertEquals("A2001", text(screen, R.id.tv_invitation_id));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_bind_account)).getAdapter().getItemCount());

        ImageView noti = screen.findViewById(R.id.ivnotiswich);
        // One tap turns notifications off: the icon switches to the off image and the stored
        // setting becomes "close".
        tap(noti);
        assertEquals(R.mipmap.icon_hide_off, shadowOf(noti.getDrawable()).getCreatedFromResId());
        assertEquals("close", Shareds.getInstance().getNotiAccount());

        // Writes a 4096-byte file into the cache directory so there is something to delete.
        // Confirming in the dialog must remove it and show the toast.
        File cached = new File(screen.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        tap(screen.findViewById(R.id.tv_cache_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertFalse(cached.exists());
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());

        // Setting cash_out_switch to 0 in the shared config hides the cash-out row for accounts
        // launched afterwards. The account signed in next has an expired invitation, so its
        // invitation row is also hidden.
        server.data.getAsJsonObject("config").addProperty("cash_out_switch", 0);
        screen = settings("13800001002");
        assertEquals(View.GONE, screen.findViewById(R.id.llcashout).getVisibility());
        assertEquals("已失效", text(screen, R.id.tv_invitation_id));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_invitation).getVisibility());
        // With no invitation bound, the row offers binding and tapping it opens
        // InvitationManActivity.
        screen = settings("13800001006");
        assertEquals("去绑定", text(screen, R.id.tv_invitation_id));
        tap(screen.findViewById(R.id.ll_invitation));
        assertEquals(InvitationManActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    /**
     * The agreement links come from the saved AgreementBean, so the test fetches it and stores it
     * before the screen exists. Host.idle lets that asynchronous request finish first.
     */
    @Test
    public void agreementAndPrivacyOpenTheSavedLinks() {
        signIn("13800001001");
        OkGo.<LzyResponse<AgreementBean>>post(ApiUrls.AGREEMENT_URL).execute(new JsonCallback<LzyResponse<AgreementBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<AgreementBean>> response) {
                SpUtils.INSTANCE.setAgreementBean(response.body().data);
            }
        });
        Host.idle();
        SettingActivity screen = launch(SettingActivity.class, null);
        tap(screen.findViewById(R.id.tv_yinsi));
        Intent web = nextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals("http://127.0.0.1:8088/files/policy.html", web.getStringExtra("url"));
        tap(screen.findViewById(R.id.tv_xieyi));
        assertEquals("用户协议", nextStartedActivity().getStringExtra("title"));
    }

    /**
     * Counts shown dialogs whose content view's first child is a SecurityLimitClosePop. Dialogs
     * with no content view are skipped, so other dialogs never count.
     */
    private long lockPops() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(android.R.id.content) != null
                && ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0) instanceof SecurityLimitClosePop).count();
    }

    /**
     * Two settings screens are fully created and destroyed before the live one is launched.
     * Posting the event must then add exactly one lock pop, so destroyed screens must not still
     * answer it.
     */
    @Test
    public void closedSettingsScreensShowNoLockPop() {
        signIn("13800001001");
        for (int i = 0; i < 2; i++) {
            Robolectric.buildActivity(SettingActivity.class).setup().pause().stop().destroy();
            Host.idle();
        }
        launch(SettingActivity.class, null);
        long before = lockPops();
        EventBus.getDefault().post(new MessageEventBus("KQQSNMS_EVENT", "KQQSNMS_EVENT"));
        Host.idle();
        assertEquals(before + 1, lockPops());
    }

    @Test
    public void logoutEndsTheSessionAndTheLockPopCantBeClosed() throws Exception {
        // The token is captured before logout so the server can be asked about it afterwards.
        SettingActivity screen = settings("13800001001");
        String token = Shareds.getInstance().getToken();
        EventBus.getDefault().post(new MessageEventBus("KQQSNMS_EVENT", "KQQSNMS_EVENT"));
        Host.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The lock pop must be showing and not cancelable, yet logout must still work behind it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());

        tap(screen.findViewById(R.id.tv_logout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("", Shareds.getInstance().getToken());
        // Other screens may be started before sign-in, so started intents are skipped until
        // LoginActivity appears. If the queue empties first, next becomes null and the assertion
        // fails.
        Intent next = nextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(LoginActivity.class.getName())) {
            next = nextStartedActivity();
        }
        assertTrue("opens sign-in", next != null);
        // A raw OkHttp call with the old bearer token avoids any client-side state. The server's
        // answer must contain 99999, showing the token was dropped on logout.
        okhttp3.Request old = new okhttp3.Request.Builder().url(ApiUrls.USER_INFO).header("Authorization", "Bearer " + token)
                .post(okhttp3.RequestBody.create(null, new byte[0])).build();
        try (okhttp3.Response response = OkGo.getInstance().getOkHttpClient().newCall(old).execute()) {
            assertTrue("the server forgot the token", response.body().string().contains("99999"));
        }
    }
}
