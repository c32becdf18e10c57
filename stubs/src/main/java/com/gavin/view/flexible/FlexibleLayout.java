// Stand-in for FlexibleLayout (Gavin-ZYX), which no registry serves: the pull-to-zoom header's
// container, laid out as a plain FrameLayout.
package com.gavin.view.flexible;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlexibleLayout extends FrameLayout {

    public FlexibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
