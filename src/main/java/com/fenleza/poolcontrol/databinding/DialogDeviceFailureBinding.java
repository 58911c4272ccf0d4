/*
 * Binds the device failure dialog layout, whose root is a ScrollView, to two buttons and three
 * text views found by id. inflate inflates without attaching, adds to the parent only on request
 * and calls bind. bind checks the five ids in order and either returns a binding with all of them
 * or throws naming the first missing one. No nested bindings are involved, so every field is a
 * plain view.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

/**
 * Binding for the device failure dialog.
 */
public final class DialogDeviceFailureBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button tryAgain;

  @NonNull
  public final TextView txtSerialNumber;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private DialogDeviceFailureBinding(@NonNull ScrollView rootView, @NonNull Button btnLogout,
      @NonNull Button tryAgain, @NonNull TextView txtSerialNumber, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.tryAgain = tryAgain;
    this.txtSerialNumber = txtSerialNumber;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated ScrollView as the value passed to bind.
    View root = inflater.inflate(R.layout.dialog_device_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceFailureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Lookups follow field order btnLogout, tryAgain, txtSerialNumber, txtSubtitle, txtTitle; if
      // only txtSubtitle is absent, the exception names R.id.txtSubtitle.
      id = R.id.btnLogout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      Button tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.txtSerialNumber;
      TextView txtSerialNumber = rootView.findViewById(id);
      if (txtSerialNumber == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ScrollView; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogDeviceFailureBinding((ScrollView) rootView, btnLogout, tryAgain, txtSerialNumber,
          txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
