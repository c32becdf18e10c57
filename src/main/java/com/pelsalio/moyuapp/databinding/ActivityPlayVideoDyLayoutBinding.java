/*
 * Gives typed access to the ViewPager2 in activity_play_video_dy_layout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind builds the binding only if it finds the
 * pager, and getRoot returns the root ConstraintLayout.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelsalio.moyuapp.R;

public final class ActivityPlayVideoDyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityPlayVideoDyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoDyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoDyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the parent only supplies layout params, then adds the root
    // itself when asked. A null parent on that path throws at addView.
    View root = inflater.inflate(R.layout.activity_play_video_dy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoDyLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.view_pager2;
      // A view with this id but of a type other than ViewPager2 throws ClassCastException here.
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPlayVideoDyLayoutBinding((ConstraintLayout) rootView, viewPager2);
    }
    // The only id that can be missing is view_pager2, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
