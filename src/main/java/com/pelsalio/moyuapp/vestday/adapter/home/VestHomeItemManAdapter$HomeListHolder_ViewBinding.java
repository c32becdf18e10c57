/*
 * Binds the row views of VestHomeItemManAdapter.HomeListHolder: the constructor looks up each view
 * by its resource ID in the inflated row and stores it in the matching holder field, and unbind
 * sets those fields back to null. Utils.findRequiredView and findRequiredViewAsType throw when an
 * ID is missing or the view has the wrong type, using the quoted field name in the message, so the
 * row layout must contain all twelve IDs. Each binding can be unbound only once.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class VestHomeItemManAdapter$HomeListHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private VestHomeItemManAdapter.HomeListHolder target;

  @UiThread
  public VestHomeItemManAdapter$HomeListHolder_ViewBinding(VestHomeItemManAdapter.HomeListHolder target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // vOnline is declared as a plain View, so no type check is requested for it.
    target.vOnline = Utils.findRequiredView(source, R.id.v_online, "field 'vOnline'");
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivOneChat = Utils.findRequiredViewAsType(source, R.id.iv_one_key, "field 'ivOneChat'", ImageView.class);
    target.flRealMan = Utils.findRequiredViewAsType(source, R.id.fl_real_man, "field 'flRealMan'", FrameLayout.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
    target.ivCallVideo = Utils.findRequiredViewAsType(source, R.id.iv_call_video, "field 'ivCallVideo'", ImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvImage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VestHomeItemManAdapter.HomeListHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tvName = null;
    target.tvLevel = null;
    target.vOnline = null;
    target.tvCity = null;
    target.ivOneChat = null;
    target.flRealMan = null;
    target.tvOnlineTime = null;
    target.ivCallVideo = null;
    target.ivChat = null;
    target.mTvSex = null;
    target.rvImage = null;
  }
}
