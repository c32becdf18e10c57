/*
 * Wires MainActivity's tab labels, pager and unread-count label into its fields, and routes taps
 * on five containers to its single onClick. Each click listener is a DebouncingOnClickListener, so
 * a rapid second tap is dropped. The containers are kept in fields only so that unbind can detach
 * their listeners. unbind must follow the constructor exactly once, after which the activity's
 * bound fields are null.
 */
package com.pelsalio.moyuapp.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.MyViewPager;

/**
 * Binds MainActivity's views and clicks by id. findRequiredViewAsType throws if an id is missing or the view has
 * another type.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View viewLlHome;
    private View viewLlHot;
    private View viewFlMessage;
    private View viewLlMe;
    private View viewRlDynamic;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // Reused for each clickable container in turn; the matching field keeps the reference
        // after view moves on.
        View view;
        // Fields are assigned directly, so MainActivity must declare them non-private with these
        // types.
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMsg'", TextView.class);
        target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", MyViewPager.class);
        target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_count, "field 'tvMsgCount'", TextView.class);
        // findRequiredView checks only that the view exists, not its type, because these views
        // need nothing beyond setOnClickListener.
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
        viewLlHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every container calls the same onClick, so the activity tells them apart only by
                // the view it receives.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hot, "method 'onClick'");
        viewLlHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_message, "method 'onClick'");
        viewFlMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me, "method 'onClick'");
        viewLlMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dynamic, "method 'onClick'");
        viewRlDynamic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A repeated unbind throws instead of passing silently, because the first call set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHome = null;
        target.tvDynamic = null;
        target.tvMsg = null;
        target.tvMe = null;
        target.vpMain = null;
        target.tvMsgCount = null;

        // Detaching the listeners releases the anonymous listeners, each of which holds the
        // activity through the captured target parameter.
        viewLlHome.setOnClickListener(null);
        viewLlHome = null;
        viewLlHot.setOnClickListener(null);
        viewLlHot = null;
        viewFlMessage.setOnClickListener(null);
        viewFlMessage = null;
        viewLlMe.setOnClickListener(null);
        viewLlMe = null;
        viewRlDynamic.setOnClickListener(null);
        viewRlDynamic = null;
    }
}
