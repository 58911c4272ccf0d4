/*
 * Binds a LinearLayoutCompat root holding two TextViews, txtCount and txtWarning. Both inflate
 * overloads route through bind. bind finds the children by id and builds an immutable holder, or
 * throws naming the first missing id.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class ViewWarningCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtWarning;

  private ViewWarningCountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView txtCount, @NonNull TextView txtWarning) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarningCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent can provide layout params without attaching. The
    // following addView attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_warning_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarningCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If txtCount is missing, the message names txtCount even when txtWarning is also absent,
    // because the search stops at the first failure.
    missingId: {
      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      TextView txtWarning = rootView.findViewById(id);
      if (txtWarning == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type makes the cast throw
      // ClassCastException.
      return new ViewWarningCountBinding((LinearLayoutCompat) rootView, txtCount, txtWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
