/*
 * Binds a list row's child views to HomeListHolder's fields and clears them again on unbind. Each
 * view is looked up by resource id in the row view and checked against its expected type. A
 * missing id or a view of another type makes findRequiredViewAsType throw, with the field name in
 * the message. unbind works once: it drops the holder reference first, so a second call throws
 * IllegalStateException.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsalio.moyuapp.R;

public class VestHomeItemAdapter$HomeListHolder_ViewBinding implements Unbinder {
  private VestHomeItemAdapter.HomeListHolder target;

  @UiThread
  public VestHomeItemAdapter$HomeListHolder_ViewBinding(VestHomeItemAdapter.HomeListHolder target,
      View source) {
    this.target = target;

    // iv_head must be a RoundedImageView here, while the big-image holder accepts any ImageView
    // under the same id.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    // Both chat buttons must be SuperTextView views; the adapter shows one or the other depending
    // on chat_type.
    target.tvChatAccost = Utils.findRequiredViewAsType(source, R.id.tv_chat_accost, "field 'tvChatAccost'", SuperTextView.class);
    target.tvChatMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_msg, "field 'tvChatMsg'", SuperTextView.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", FrameLayout.class);
    target.llLoveTags = Utils.findRequiredViewAsType(source, R.id.ll_love_tags, "field 'llLoveTags'", LinearLayout.class);
    target.rvLoveTag = Utils.findRequiredViewAsType(source, R.id.rv_love_tags, "field 'rvLoveTag'", RecyclerView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
    target.iv_online = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'iv_online'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VestHomeItemAdapter.HomeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what marks this binding as spent for any later unbind
    // call.
    this.target = null;

    target.iv_head = null;
    target.tvName = null;
    target.tvTags = null;
    target.tvChatAccost = null;
    target.tvChatMsg = null;
    target.llChat = null;
    target.llLoveTags = null;
    target.rvLoveTag = null;
    target.tvSign = null;
    target.ivRealName = null;
    target.iv_online = null;
  }
}
