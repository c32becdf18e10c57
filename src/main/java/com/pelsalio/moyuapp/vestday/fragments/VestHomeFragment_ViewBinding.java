/*
 * Finds the fragment's pager, tab strip and banner views in the given root by id and stores them
 * in the fragment's fields. Each lookup fails if the view is missing or has another type. unbind
 * undoes this once by clearing the fields.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.MyBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VestHomeFragment_ViewBinding implements Unbinder {
  private VestHomeFragment target;

  @UiThread
  public VestHomeFragment_ViewBinding(VestHomeFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VestHomeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.banner = null;
  }
}
