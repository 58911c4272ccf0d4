/*
 * Wraps the layout_engine_pulses layout, a LinearLayout root that holds two value TextViews, so
 * callers reach those TextViews through final fields. inflate builds the tree from the resource
 * and passes it to bind. bind checks both ids in order before calling the private constructor, so
 * both fields are non-null in any instance.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutEnginePulsesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEngineCurrentValue;

  @NonNull
  public final TextView txtEnginePulsesValue;

  private LayoutEnginePulsesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtEngineCurrentValue, @NonNull TextView txtEnginePulsesValue) {
    this.rootView = rootView;
    this.txtEngineCurrentValue = txtEngineCurrentValue;
    this.txtEnginePulsesValue = txtEnginePulsesValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnginePulsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnginePulsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters; with attachToRoot false the return is
    // the LinearLayout itself, and the next step attaches it if requested.
    View root = inflater.inflate(R.layout.layout_engine_pulses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing id throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutEnginePulsesBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id holds the lookup in progress. For example, if txtEngineCurrentValue is found but
    // txtEnginePulsesValue is not, id is left at R.id.txtEnginePulsesValue and the message names
    // it.
    missingId: {
      id = R.id.txtEngineCurrentValue;
      TextView txtEngineCurrentValue = rootView.findViewById(id);
      if (txtEngineCurrentValue == null) {
        break missingId;
      }

      id = R.id.txtEnginePulsesValue;
      TextView txtEnginePulsesValue = rootView.findViewById(id);
      if (txtEnginePulsesValue == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a LinearLayout root.
      return new LayoutEnginePulsesBinding((LinearLayout) rootView, txtEngineCurrentValue,
          txtEnginePulsesValue);
    }
    // Reached only through a break; converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
