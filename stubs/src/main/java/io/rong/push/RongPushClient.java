// Stand-in for the RongCloud push SDK, a device push service that is not rebuilt: there is no
// vendor push here, so there is no push service to update.
package io.rong.push;

import android.app.Activity;

public class RongPushClient {

    public static void resolveHMSCoreUpdate(Activity activity) {
    }
}
