// The start command's entry, run under Robolectric, which stands in for the device: it starts the
// API server stand-in, optionally signs in with -Dphone=..., launches -Dactivity=<class> (default:
// the manifest's launcher activity) and the screen that it opens at once, lets pending requests
// finish, prints the visible text and saves a PNG of the screen under target/.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        ApiServer.start();
        // A device's clock is long past the main screen's 500 ms tab guard; Robolectric's starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String phone = System.getProperty("phone", "");
        if (!phone.isEmpty()) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
            login.findViewById(R.id.tv_login).performClick();
            Host.idle();
            System.out.println("signed in as " + phone + (ShadowToast.getTextOfLatestToast() == null ? "" : ": " + ShadowToast.getTextOfLatestToast()));
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pelsalio.moyuapp")
                : new Intent().setClassName("com.pelsalio.moyuapp", name);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.idle();
        // A screen that opens another at once, as the sign-in screen does with a stored session, is followed.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (activity.isFinishing() && next != null) {
            type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
            Host.idle();
        }
        System.out.println("== " + type.getName());
        System.out.print(Host.visibleText(Host.window(activity)));
        File png = new File("target/" + type.getSimpleName() + ".png");
        Host.screenshot(Host.window(activity), png);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            System.out.print(Host.visibleText(dialog.getWindow().getDecorView()));
            Host.screenshot(dialog.getWindow().getDecorView(), new File("target/" + type.getSimpleName() + "-dialog.png"));
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }
}
