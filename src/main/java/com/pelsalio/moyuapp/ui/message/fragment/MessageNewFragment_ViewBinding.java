/*
 * Binds MessageNewFragment's indicator, pager and more-button fields by id, and routes taps on the
 * more button to the fragment's onClick. unbind undoes both. The button view is kept in its own
 * field because unbind still needs it to remove the listener after the fragment's field has been
 * nulled.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageNewFragment_ViewBinding implements Unbinder {
    private MessageNewFragment target;

    private View viewIvMsgMore;

    @UiThread
    public MessageNewFragment_ViewBinding(final MessageNewFragment target, View source) {
        this.target = target;

        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_msg_more, "field 'ivMsgMore' and method 'onClick'");
        target.ivMsgMore = Utils.castView(view, R.id.iv_msg_more, "field 'ivMsgMore'", ImageView.class);
        viewIvMsgMore = view;
        // The debouncing listener filters rapid repeat taps before it calls target.onClick, which
        // opens the popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageNewFragment target = this.target;
        // target is cleared before anything else, so a second unbind throws here instead of
        // touching a null view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.ivMsgMore = null;

        viewIvMsgMore.setOnClickListener(null);
        viewIvMsgMore = null;
    }
}
