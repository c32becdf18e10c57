// Stand-in for SuperTextView (com.github.chenBingX), which no registry serves: a TextView; its
// drawing extras are not used by this app's code.
package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
