/*
 * Caps how many tags HomeTagsAdapter shows by clamping its item count.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;

import com.pelsalio.moyuapp.vestday.adapter.home.HomeTagsAdapter;

/**
 * Tag chips, at most maxCount of them.
 */
public class UserDetailFlexAdapter extends HomeTagsAdapter {

    private final int maxCount;

    public UserDetailFlexAdapter(Context context, int maxCount) {
        super(context);
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // Example: maxCount 3 with 5 tags gives 3; with 2 tags it gives 2; a maxCount of 0 shows
        // nothing.
        return Math.min(maxCount, super.getItemCount());
    }
}
