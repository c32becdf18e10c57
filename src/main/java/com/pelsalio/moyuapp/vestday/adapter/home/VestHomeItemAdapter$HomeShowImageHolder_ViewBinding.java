/*
 * Binds the big-image card's six child views to HomeShowImageHolder's fields by resource id, with
 * type checks, and sets them back to null on unbind. Binding throws, naming the field, when an id
 * is missing or its view has the wrong type. A second unbind throws IllegalStateException because
 * the first call clears the target reference.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class VestHomeItemAdapter$HomeShowImageHolder_ViewBinding implements Unbinder {
  private VestHomeItemAdapter.HomeShowImageHolder target;

  @UiThread
  public VestHomeItemAdapter$HomeShowImageHolder_ViewBinding(
      VestHomeItemAdapter.HomeShowImageHolder target, View source) {
    this.target = target;

    // The check is against ImageView, so any ImageView subclass in the layout satisfies this
    // field.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.ivHigh = Utils.findRequiredViewAsType(source, R.id.iv_high, "field 'ivHigh'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VestHomeItemAdapter.HomeShowImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tvName = null;
    target.tvTags = null;
    target.ivChat = null;
    target.ivHigh = null;
    target.tvDistance = null;
  }
}
