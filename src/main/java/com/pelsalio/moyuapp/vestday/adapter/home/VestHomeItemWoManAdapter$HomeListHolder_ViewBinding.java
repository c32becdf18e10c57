/*
 * Binds the row holder's eleven view fields to views found by id in the inflated row, and clears
 * them again on unbind. The constructor fills each field of the holder. unbind nulls its own
 * target reference and then every field, so calling unbind a second time throws instead of
 * clearing twice.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;

public class VestHomeItemWoManAdapter$HomeListHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private VestHomeItemWoManAdapter.HomeListHolder target;

  @UiThread
  public VestHomeItemWoManAdapter$HomeListHolder_ViewBinding(
          VestHomeItemWoManAdapter.HomeListHolder target, View source) {
    this.target = target;
    
    // Each lookup is required: if the id is missing from the row layout, or the view has a
    // different class, binding fails, and the quoted field name appears in the error.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.vOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'vOnline'", LinearLayout.class);
    target.tvIsTureMan = Utils.findRequiredViewAsType(source, R.id.tv_is_ture_man, "field 'tvIsTureMan'", TextView.class);
    target.ivHigh = Utils.findRequiredViewAsType(source, R.id.iv_high, "field 'ivHigh'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivChatOne = Utils.findRequiredViewAsType(source, R.id.iv_chat_one, "field 'ivChatOne'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VestHomeItemWoManAdapter.HomeListHolder target = this.target;
    // Guards against a second unbind. Without it, the field clearing below would run on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder even though the holder itself is still reachable.
    this.target = null;
    
    target.iv_head = null;
    target.tvName = null;
    target.vOnline = null;
    target.tvIsTureMan = null;
    target.ivHigh = null;
    target.tvCity = null;
    target.tvAge = null;
    target.ivChatOne = null;
    target.tvDistance = null;
    target.rvTags = null;
    target.mVideo = null;
  }
}
