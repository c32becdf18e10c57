// Stand-in for MagicIndicator's ViewPagerHelper; see MagicIndicator.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    public static void bind(MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        // Unlike the real helper, this stub also marks the pager's current page at once.
        indicator.onPageSelected(pager.getCurrentItem());
    }
}
