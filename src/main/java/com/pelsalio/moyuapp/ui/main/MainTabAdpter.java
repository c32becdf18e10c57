/*
 * Holds the fragments for a pager in a list and serves them by index.
 */
package com.pelsalio.moyuapp.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab pages, in the order added.
 */
public class MainTabAdpter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public MainTabAdpter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    /**
     * Only empties the list; the pager is not notified here, so the caller must call
     * notifyDataSetChanged itself.
     */
    public void clear() {
        fragments.clear();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be below getCount, or the list throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
