/*
 * Fills MsgCallFragment's refresh layout, list, header and empty text from its root view, and
 * clears them again on unbind. No clicks are bound, so unbind has no listeners to remove.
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

/**
 * Binds MsgCallFragment's views by id. findRequiredViewAsType throws if an id is missing or the view has
 * another type.
 */
public class MsgCallFragment_ViewBinding implements Unbinder {
    private MsgCallFragment target;

    /**
     * Only a source-view constructor exists; the fragment must pass its inflated root, since the
     * ids are searched under it.
     */
    @UiThread
    public MsgCallFragment_ViewBinding(MsgCallFragment target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.mater_header = Utils.findRequiredViewAsType(source, R.id.mater_header, "field 'mater_header'", MaterialHeader.class);
        target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgCallFragment target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's fields are null, so code that runs after unbind must not touch
        // them.
        target.refreshLayout = null;
        target.rv_list = null;
        target.mater_header = null;
        target.tv_null = null;
    }
}
