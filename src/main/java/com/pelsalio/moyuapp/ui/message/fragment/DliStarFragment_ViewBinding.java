/*
 * Binds DliStarFragment's four view fields to views found by id in the inflated layout, and clears
 * them again in unbind. Each lookup is required, so a missing view, or one of the wrong type,
 * fails with an exception that names the field instead of leaving the field null.
 */
package com.pelsalio.moyuapp.ui.message.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DliStarFragment_ViewBinding implements Unbinder {
    private DliStarFragment target;

    @UiThread
    public DliStarFragment_ViewBinding(DliStarFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
        target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DliStarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind hits the check above and throws.
        this.target = null;

        target.refreshLayout = null;
        target.rv_list = null;
        target.mater_header = null;
        target.tv_null = null;
    }
}
