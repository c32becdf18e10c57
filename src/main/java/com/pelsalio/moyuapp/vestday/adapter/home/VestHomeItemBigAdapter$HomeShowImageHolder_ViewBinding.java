/*
 * Connects the card layout's views to HomeShowImageHolder's package-private fields, and clears
 * them again on unbind. The constructor finds each view by id in source and casts it to the
 * field's type. Its description string names the field in the error raised when a view is missing
 * or of the wrong type. unbind may be called once: it drops the holder reference, then nulls every
 * field.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.ResizableImageView;

public class VestHomeItemBigAdapter$HomeShowImageHolder_ViewBinding implements Unbinder {
  private VestHomeItemBigAdapter.HomeShowImageHolder target;

  @UiThread
  public VestHomeItemBigAdapter$HomeShowImageHolder_ViewBinding(VestHomeItemBigAdapter.HomeShowImageHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the inflated layout must contain all eight ids with these view
    // types, or binding fails while the holder is constructed.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ResizableImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.vOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'vOnline'", LinearLayout.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    target.tvAccost = Utils.findRequiredViewAsType(source, R.id.tv_accost, "field 'tvAccost'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VestHomeItemBigAdapter.HomeShowImageHolder target = this.target;
    // Clearing target first makes a second unbind call fail here, instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.vOnline = null;
    target.rvTags = null;
    target.tvAccost = null;
    target.tvMsg = null;
    target.tvCall = null;
    target.tvSign = null;
  }
}
