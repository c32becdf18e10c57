/*
 * Gives typed access to fourteen views of the activity_main layout through final fields, which a
 * concrete subclass fills once through the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_main. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component. Callers obtain an instance by
 * inflating or binding, then read the fields, which are never reassigned.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.MyViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final ImageView ivMeMessage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final TextView tvChatMessageCount;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final MyViewPager vpMain;

  /**
   * Takes views that a subclass has already located and stores each in its field; the parameter
   * order must match the subclass's argument order. _bindingComponent, _root and _localFieldCount
   * go on to ViewDataBinding unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMessage, ImageView ivMeMessage, LinearLayout llBottom, LinearLayout llHome,
      LinearLayout llHot, LinearLayout llMe, RelativeLayout rlDynamic, TextView tvChatMessageCount,
      TextView tvDynamic, TextView tvHome, TextView tvHot, TextView tvMe, TextView tvMessage,
      MyViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessage = flMessage;
    this.ivMeMessage = ivMeMessage;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.llHot = llHot;
    this.llMe = llMe;
    this.rlDynamic = rlDynamic;
    this.tvChatMessageCount = tvChatMessageCount;
    this.tvDynamic = tvDynamic;
    this.tvHome = tvHome;
    this.tvHot = tvHot;
    this.tvMe = tvMe;
    this.tvMessage = tvMessage;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root of the returned binding is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal inflates R.layout.activity_main into root. It
    // returns the binding for the inflated layout, typed as this class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached and no parent supplies
    // layout params for its root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast holds only
    // when that view came from R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
