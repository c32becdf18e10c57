/*
 * Gives typed access to the activity_my_visitor views: an ImageView, a MaterialHeader, a
 * SmartRefreshLayout, a RecyclerView and two TextViews. Both inflate overloads inflate the layout
 * and go through bind. bind looks up the six views in a fixed order and builds the binding only
 * when all are present. Otherwise it throws NullPointerException with the name of the first id it
 * could not find. getRoot returns the root LinearLayout, and no field changes after construction.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelsalio.moyuapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialHeader materHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyVisitorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull MaterialHeader materHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvNull, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.materHeader = materHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvNull = tvNull;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is free-standing and has no parent to
    // resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and attaching happens through addView
    // only when requested. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVisitorBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left holding that view's id for the error message.
    int id;
    // The labeled block exits early on the first null lookup. If all views are found, it returns
    // and never reaches the throw.
    missingId: {
      id = R.id.iv_back;
      // A matching id on a view of the wrong type throws ClassCastException instead of being
      // treated as missing.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mater_header;
      MaterialHeader materHeader = (MaterialHeader) rootView.findViewById(id);
      if (materHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = (TextView) rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found by this point; the root still has to be a LinearLayout for the
      // cast.
      return new ActivityMyVisitorBinding((LinearLayout) rootView, ivBack, materHeader,
          refreshLayout, rvList, tvNull, tvTitle);
    }
    // id holds the last id tried, so a missing mater_header reports the mater_header resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
