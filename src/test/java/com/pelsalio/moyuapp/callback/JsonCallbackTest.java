/*
 * Checks how JsonCallback handles real answers from the running server. A signed-in request parses
 * the user. An expired token shows the kicked-offline dialog only once, however often a callback
 * fails. A short balance or a bad parameter shows its dialog or toast. An unreachable host shows a
 * toast. A callback built with false shows nothing at all. UserInfoCallback records the parsed
 * user and every onFailed call, and request posts with the test as tag and then idles, so the
 * answer has arrived before the assertions.
 */
package com.pelsalio.moyuapp.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.api.ApiUrls;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.dialog.KickedOfflineDialog;
import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest extends AppTestCase {

    /** Records what reaches the callback. */
    static class UserInfoCallback extends JsonCallback<LzyResponse<LoginBean.UserInfoBean>> {
        /**
         * Set only by onSuccess, so it stays null when the request fails.
         */
        LoginBean.UserInfoBean user;
        /**
         * One entry for each onFailed call, with the message and the code joined by a space. A
         * failed request gives the network message followed by -1.
         */
        final List<String> failed = new ArrayList<>();

        UserInfoCallback() {
        }

        /**
         * Built with false only by quietCallbackShowsNothing, whose failing request then brings no
         * toast, no dialog and no onFailed.
         */
        UserInfoCallback(boolean isShowError) {
            super(isShowError);
        }

        @Override
        public void onSuccess(Response<LzyResponse<LoginBean.UserInfoBean>> response) {
            user = response.body().data;
        }

        @Override
        public void onFailed(String message, int msgCode) {
            failed.add(message + " " + msgCode);
        }
    }

    private UserInfoCallback request(String url, UserInfoCallback callback) {
        // The request is asynchronous, which is why Host.idle follows it before the callback is
        // returned.
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(url).tag(this).execute(callback);
        Host.idle();
        return callback;
    }

    @Test
    public void signedInRequestCarriesTheTokenAndParsesTheAnswer() {
        signIn("13800001001");
        UserInfoCallback callback = request(ApiUrls.USER_INFO, new UserInfoCallback());
        assertEquals(1001, callback.user.getUser_id());
        assertEquals("阿杰", callback.user.getNick_name());
        assertTrue(callback.failed.isEmpty());
    }

    @Test
    public void expiredTokenShowsOneKickedOfflineDialogPerCallback() {
        signIn("13800001001");
        // Resetting the server after sign-in drops the session it gave out, so the token stored at
        // sign-in is refused as expired.
        server.reset();
        // A resumed activity gives the callback a screen to show its dialog on. The LoginActivity
        // start is read from this activity later.
        TopUpMoneyActivity top = Robolectric.setupActivity(TopUpMoneyActivity.class);
        UserInfoCallback callback = request(ApiUrls.USER_INFO, new UserInfoCallback());
        // The same callback is sent a second time. Both failures reach onFailed, yet the count
        // below proves that only one KickedOfflineDialog was shown.
        request(ApiUrls.USER_INFO, callback);
        assertNull(callback.user);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("网络异常，请检查网络。 -1", "网络异常，请检查网络。 -1"), callback.failed);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof KickedOfflineDialog).count());

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Confirming the dialog empties the stored token and starts sign-in from the top activity.
        assertEquals("", Shareds.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortBalanceOffersTopUpAndAServerFaultAsksToRetry() {
        signIn("13800001002");
        Robolectric.setupActivity(TopUpMoneyActivity.class);
        UserInfoCallback callback = new UserInfoCallback();
        // This account can't pay for the accost, so a PayDialog opens over the top-up screen and a
        // toast asks it to top up.
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(ApiUrls.CHAT_ACCOST).params("chat_user_id", 2002).execute(callback);
        Host.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog);
        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());

        // A user_id that isn't numeric brings a server fault, which is answered with the toast
        // asking to retry.
        OkGo.<LzyResponse<LoginBean.UserInfoBean>>post(ApiUrls.USER_DETAIL).params("user_id", "abc").execute(callback);
        Host.idle();
        assertEquals("请求错误，请重试或联系客服解决", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableHostToastsNetworkUnavailable() {
        // The .invalid top-level domain is reserved and never resolves, so the request fails
        // before any server is reached.
        UserInfoCallback callback = request("http://api.unreachable.invalid/user/info", new UserInfoCallback());
        assertEquals("网络不可用~", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("网络异常，请检查网络。 -1"), callback.failed);
    }

    @Test
    public void quietCallbackShowsNothing() {
        Robolectric.setupActivity(TopUpMoneyActivity.class);
        // No one signed in, so the request carries no token. The quiet callback still shows no
        // toast and no dialog, and it never calls onFailed.
        UserInfoCallback callback = request(ApiUrls.USER_INFO, new UserInfoCallback(false));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(callback.failed.isEmpty());
    }
}
