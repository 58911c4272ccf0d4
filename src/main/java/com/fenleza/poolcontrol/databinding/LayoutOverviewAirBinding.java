/*
 * Wraps the layout_overview_air layout, a ConstraintLayout root holding a BigTemperatureView and a
 * TextView, in an object whose fields expose both. inflate builds the tree and calls bind, which
 * can also bind an existing tree. bind looks up both children by id and creates an instance only
 * if both are found; otherwise it throws with the missing id.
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
import com.fenleza.poolcontrol.ui.base.views.BigTemperatureView;

public final class LayoutOverviewAirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BigTemperatureView temperatureAir;

  @NonNull
  public final TextView txtAirTitle;

  /**
   * Private, so bind is the only source of instances, and bind passes only non-null views.
   */
  private LayoutOverviewAirBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigTemperatureView temperatureAir, @NonNull TextView txtAirTitle) {
    this.rootView = rootView;
    this.temperatureAir = temperatureAir;
    this.txtAirTitle = txtAirTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewAirBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverviewAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the flag below alone decides attaching; a non-null parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_overview_air, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewAirBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // temperatureAir is checked first, so if both views are missing, its id is the one reported.
      id = R.id.temperatureAir;
      BigTemperatureView temperatureAir = rootView.findViewById(id);
      if (temperatureAir == null) {
        break missingId;
      }

      id = R.id.txtAirTitle;
      TextView txtAirTitle = rootView.findViewById(id);
      if (txtAirTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new LayoutOverviewAirBinding((ConstraintLayout) rootView, temperatureAir, txtAirTitle);
    }
    // For example, if temperatureAir is found but txtAirTitle is not, id is R.id.txtAirTitle and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
