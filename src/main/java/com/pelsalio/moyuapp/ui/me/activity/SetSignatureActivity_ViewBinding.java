/*
 * Finds SetSignatureActivity's back icon, text field, save label, counter label and publish option
 * under a root view and stores them in its fields; unbind clears them. No listeners are attached
 * here, so the activity must wire its own clicks. unbind may be called only once.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

/**
 * Binds SetSignatureActivity's views by id. findRequiredViewAsType throws if an id is missing or the view has
 * another type.
 */
public class SetSignatureActivity_ViewBinding implements Unbinder {
    private SetSignatureActivity target;

    /**
     * The decor view is the root, so setContentView must have run before this constructor.
     */
    @UiThread
    public SetSignatureActivity_ViewBinding(SetSignatureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetSignatureActivity_ViewBinding(SetSignatureActivity target, View source) {
        this.target = target;
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.edit_signature = Utils.findRequiredViewAsType(source, R.id.edit_signature, "field 'edit_signature'", EditText.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        // The field tvPubToDynamic is bound to id tv_pub_to_dynamic; the two names differ, so
        // renaming either needs a matching change here.
        target.tvPubToDynamic = Utils.findRequiredViewAsType(source, R.id.tv_pub_to_dynamic, "field 'tvPubToDynamic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetSignatureActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.edit_signature = null;
        target.tv_save = null;
        target.tv_count = null;
        target.tvPubToDynamic = null;
    }
}
