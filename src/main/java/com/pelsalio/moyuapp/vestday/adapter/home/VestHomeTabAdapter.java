/*
 * Builds the fixed list of page fragments for a home pager, based on the stored user's gender and
 * the tab value. Gender 0 gets "rec" and "new" list pages; any other gender, or no stored user
 * info, gets "rec" and "nearby". A tab other than 0 adds a third page: a YHWmanFragment for gender
 * 0, or a YHManFragment otherwise. getItem and getCount only read the list, which is filled once
 * in the constructor.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelsalio.moyuapp.fragment.YHManFragment;
import com.pelsalio.moyuapp.fragment.YHWmanFragment;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.vestday.fragments.VestHomeItemFragment;

import java.util.ArrayList;
import java.util.List;

public class VestHomeTabAdapter extends FragmentStatePagerAdapter {
    /**
     * Page order equals list order. For example, with gender 0 and tab 1, page 2 is the
     * YHWmanFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public VestHomeTabAdapter(FragmentManager fm, int tab) {
        super(fm);
        fragmentList.clear();
        // Missing user info counts as the non-zero gender case, so the pager shows "rec" and
        // "nearby".
        if (Shareds.getInstance().getMyInfo()!=null&&Shareds.getInstance().getMyInfo().getGender()==0) {
            if (tab == 0){
                fragmentList.add(VestHomeItemFragment.getInstance("rec"));
                fragmentList.add(VestHomeItemFragment.getInstance("new"));
            } else{
                fragmentList.add(VestHomeItemFragment.getInstance("rec"));
                fragmentList.add(VestHomeItemFragment.getInstance("new"));
                fragmentList.add(YHWmanFragment.newInstance("new"));
            }

        } else {
            if (tab == 0) {
                fragmentList.add(VestHomeItemFragment.getInstance("rec"));
                fragmentList.add(VestHomeItemFragment.getInstance("nearby"));
            }

            else {
                fragmentList.add(VestHomeItemFragment.getInstance("rec"));
                fragmentList.add(VestHomeItemFragment.getInstance("nearby"));
                fragmentList.add(YHManFragment.newInstance("new"));

            }

        }
    }


    @Override
    public Fragment getItem(int position) {
        // Positions come from the pager, which asks only for indexes below getCount, so the lookup
        // stays in range.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }


}
