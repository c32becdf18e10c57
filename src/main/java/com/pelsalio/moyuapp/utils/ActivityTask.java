/*
 * A shared instance whose finishAll closes every activity the app has open, through the utilcode
 * ActivityUtils helper.
 */
package com.pelsalio.moyuapp.utils;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The app's open screens.
 */
public class ActivityTask {

    private static final ActivityTask INSTANCE = new ActivityTask();

    public static ActivityTask getInstance() {
        return INSTANCE;
    }

    public void finishAll() {
        ActivityUtils.finishAllActivities();
    }
}
