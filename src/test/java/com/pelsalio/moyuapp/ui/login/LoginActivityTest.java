/*
 * Checks the sign-in screen. The launcher intent opens it; while signed out it stays open, and
 * while signed in it finishes and forwards to MainActivity. signIn fills in the form, so each test
 * reads the stored session from Shareds and the forwarded screen from signedInScreen. A known
 * phone stores the tokens, the IM account and the profile. A blank or unknown phone stores none of
 * them and leaves the screen open.
 */
package com.pelsalio.moyuapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelsalio.moyuapp.AppTestCase;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestCase {

    @Test
    public void startShowsSignInWhenSignedOutAndTheMainScreenWhenSignedIn() {
        // The package's launcher intent, so the app is started as the home screen would start it.
        Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pelsalio.moyuapp");
        assertEquals(LoginActivity.class.getName(), start.getComponent().getClassName());
        assertFalse(launch(LoginActivity.class, start).isFinishing());
        // While signed out the screen starts nothing.
        assertNull(nextStartedActivity());
        signIn("13800001001");
        // signIn left a session stored, so the same launcher intent now finishes the screen and
        // forwards it on.
        assertTrue(launch(LoginActivity.class, start).isFinishing());
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void knownPhoneStoresTheSession() {
        LoginActivity login = signIn("13800002001");
        Shareds shareds = Shareds.getInstance();
        assertFalse(shareds.getToken().isEmpty());
        assertFalse(shareds.getIm_Token().isEmpty());
        // The IM account is the user id written as a string.
        assertEquals("2001", shareds.getImAccount());
        assertEquals("小雨", shareds.getMyInfo().getNick_name());
        assertEquals(0, shareds.getMyInfo().getGender());
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), signedInScreen.getComponent().getClassName());
    }

    @Test
    public void emptyPhoneSendsNothing() {
        // A phone of spaces counts as empty, so nothing is sent and no session is stored.
        LoginActivity login = signIn("  ");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(Shareds.getInstance().getMyInfo());
        assertFalse(login.isFinishing());
        assertNull(signedInScreen);
    }

    @Test
    public void unknownPhoneShowsTheServersMessage() {
        LoginActivity login = signIn("13900000000");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // The token stays empty: signIn cleared it first, and the refused sign-in stored none.
        assertEquals("", Shareds.getInstance().getToken());
        assertFalse(login.isFinishing());
        assertNull(signedInScreen);
    }
}
