/*
 * Binds the layout_overview_alarm_cover layout, two TextViews under a ConstraintLayout root, so
 * callers can set the error title and message through typed fields. inflate creates the tree and
 * passes it to bind, which also accepts a tree inflated elsewhere. bind finds both children by id
 * and returns an instance only when both exist; otherwise it throws with the id that failed.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutOverviewAlarmCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtErrorTitle;

  /**
   * Only bind constructs instances, after both lookups succeed, so neither text field is null.
   */
  private LayoutOverviewAlarmCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtErrorTitle) {
    this.rootView = rootView;
    this.txtErrorMessage = txtErrorMessage;
    this.txtErrorTitle = txtErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewAlarmCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverviewAlarmCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters at inflation; attaching is deferred
    // to the flag below.
    View root = inflater.inflate(R.layout.layout_overview_alarm_cover, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewAlarmCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // txtErrorMessage is looked up before txtErrorTitle, so it is the one reported if both are
      // missing.
      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = rootView.findViewById(id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtErrorTitle;
      TextView txtErrorTitle = rootView.findViewById(id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new LayoutOverviewAlarmCoverBinding((ConstraintLayout) rootView, txtErrorMessage,
          txtErrorTitle);
    }
    // For example, if txtErrorMessage exists but txtErrorTitle does not, the block is left with id
    // equal to R.id.txtErrorTitle, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
