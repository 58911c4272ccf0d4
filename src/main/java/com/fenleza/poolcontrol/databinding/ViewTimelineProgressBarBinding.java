/*
 * Binds a layout whose root LinearLayout is also exposed as the timeline field. bind does no id
 * lookup, only a null check and casts, so any non-null LinearLayout yields an instance.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class ViewTimelineProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeline;

  private ViewTimelineProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timeline) {
    this.rootView = rootView;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_timeline_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineProgressBarBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // timeline and the root are the same object: the root view itself, not a child found by id.
    LinearLayout timeline = (LinearLayout) rootView;

    // Casting fails with ClassCastException for a root that is not a LinearLayout.
    return new ViewTimelineProgressBarBinding((LinearLayout) rootView, timeline);
  }
}
