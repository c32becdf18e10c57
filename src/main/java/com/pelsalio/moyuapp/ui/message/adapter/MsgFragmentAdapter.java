/*
 * Serves the message tab's pager from a fixed list of fragments, by index.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The message tab's pages.
 */
public class MsgFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public MsgFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is kept, not copied; after changing it, notifyDataSetChanged must be
        // called, because getCount reads the size on each call.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
