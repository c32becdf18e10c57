// Stand-in for KLog (ZhaoKaiQiang), which no registry serves: debug logging to logcat.
package com.socks.library;

import android.util.Log;

import java.util.Arrays;

public class KLog {

    /**
     * Logs the bare text, while KLog itself prefixes the calling class, method and line.
     */
    public static void d(String msg) {
        Log.d("KLog", msg);
    }

    public static void d(String tag, Object... msg) {
        Log.d(tag, Arrays.toString(msg));
    }
}
