/*
 * Connects a UserDynamicListFragment to the list and refresh views found under a given root view,
 * and disconnects them again. The constructor writes straight into the fragment's fields, so those
 * fields must stay non-private with these types. unbind must run once, after which both fields
 * read null.
 */
package com.pelsalio.moyuapp.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds UserDynamicListFragment's two views by id. findRequiredViewAsType throws if an id is
 * missing or the view has another type.
 */
public class UserDynamicListFragment_ViewBinding implements Unbinder {
    private UserDynamicListFragment target;

    @UiThread
    public UserDynamicListFragment_ViewBinding(UserDynamicListFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDynamicListFragment target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.refreshLayout = null;
    }
}
