/*
 * A bare View with only the inflation constructor; it adds no drawing of its own.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave beside a voice clip on the user page.
 */
public class LineWaveVoiceView extends View {

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
