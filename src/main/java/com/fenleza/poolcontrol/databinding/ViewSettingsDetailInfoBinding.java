/*
 * Exposes two TextViews, txtInfoTitle and txtInfoDescription, from a layout that is inflated into
 * a caller-supplied ViewGroup. inflate requires that parent, attaches the layout to it and then
 * binds on the parent itself, so getRoot is the parent rather than any inflated view.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

import java.util.Objects;

public final class ViewSettingsDetailInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtInfoDescription;

  @NonNull
  public final TextView txtInfoTitle;

  private ViewSettingsDetailInfoBinding(@NonNull View rootView,
      @NonNull TextView txtInfoDescription, @NonNull TextView txtInfoTitle) {
    this.rootView = rootView;
    this.txtInfoDescription = txtInfoDescription;
    this.txtInfoTitle = txtInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since this method always inflates attached to one.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_settings_detail_info, parent);
    // The returned binding's root is parent, so the lookups in bind search everything under it.
    return bind(parent);
  }

  @NonNull
  public static ViewSettingsDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // txtInfoDescription is looked up before txtInfoTitle. When one is missing, id keeps its value
    // and the code after the block builds the message from it.
    missingId: {
      id = R.id.txtInfoDescription;
      TextView txtInfoDescription = rootView.findViewById(id);
      if (txtInfoDescription == null) {
        break missingId;
      }

      id = R.id.txtInfoTitle;
      TextView txtInfoTitle = rootView.findViewById(id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      return new ViewSettingsDetailInfoBinding(rootView, txtInfoDescription, txtInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
