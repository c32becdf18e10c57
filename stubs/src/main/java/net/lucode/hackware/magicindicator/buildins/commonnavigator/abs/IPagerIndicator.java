// Stand-in for MagicIndicator's indicator interface; see net.lucode.hackware.magicindicator.MagicIndicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /** Marks the title that is selected. */
    void onPageSelected(View title);
}
