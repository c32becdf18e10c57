// Stand-in for the OpenInstall SDK, an install-attribution service that is not rebuilt: a launch by
// link wakes the app up with the link's "channel" and "data" query parameters.
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri link = intent == null ? null : intent.getData();
        if (link == null || adapter == null || !link.isHierarchical()) return false;
        adapter.onWakeUp(new AppData(link.getQueryParameter("channel"), link.getQueryParameter("data")));
        return true;
    }
}
