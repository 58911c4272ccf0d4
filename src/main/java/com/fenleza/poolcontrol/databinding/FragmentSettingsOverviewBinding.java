/*
 * Binds the settings overview layout to eleven typed children. They are a next arrow image, a
 * Layer grouping the logout action, a RecyclerView, a row container and seven text views. Both
 * inflate overloads end in bind, which resolves the eleven ids one after another and returns a
 * binding only when none of them is null. The first id that is absent is named in a
 * NullPointerException. The root stays an uncast View.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class FragmentSettingsOverviewBinding implements ViewBinding {
  /**
   * No cast is applied in bind, so the top of the layout may be any view class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgNext;

  /**
   * A constraint layout Layer acts on the views it references as one group. The binding holds only
   * the Layer itself, not the views it references.
   */
  @NonNull
  public final Layer logoutAction;

  /**
   * The binding sets no adapter or layout manager on this view. It only stores the reference.
   */
  @NonNull
  public final RecyclerView settingsRecyclerView;

  /**
   * Typed as ConstraintLayout here, while the pool cover binding types a similarly named row as
   * SettingsRowTextView. The local in bind must match the class of the view in this layout, or the
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout settingsRowTextView;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtFirmwareTitle;

  @NonNull
  public final TextView txtFirmwareVersion;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtSerialNumber;

  /**
   * A plain TextView in this layout, while the pool cover binding holds an id of the same name as
   * SettingsRowTextView. Each binding is typed by its own layout.
   */
  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView txtTitle;

  private FragmentSettingsOverviewBinding(@NonNull View rootView, @NonNull ImageView imgNext,
      @NonNull Layer logoutAction, @NonNull RecyclerView settingsRecyclerView,
      @NonNull ConstraintLayout settingsRowTextView, @NonNull TextView txtAction,
      @NonNull TextView txtFirmwareTitle, @NonNull TextView txtFirmwareVersion,
      @NonNull TextView txtLogin, @NonNull TextView txtSerialNumber, @NonNull TextView txtSettings,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.logoutAction = logoutAction;
    this.settingsRecyclerView = settingsRecyclerView;
    this.settingsRowTextView = settingsRowTextView;
    this.txtAction = txtAction;
    this.txtFirmwareTitle = txtFirmwareTitle;
    this.txtFirmwareVersion = txtFirmwareVersion;
    this.txtLogin = txtLogin;
    this.txtSerialNumber = txtSerialNumber;
    this.txtSettings = txtSettings;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and nothing is attached. The caller
    // places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and attaching is left to addView. A null parent
    // together with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_settings_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsOverviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Eleven lookups run in this order, and the first null ends binding. For example, if
      // txtLogin and txtTitle are both absent, the exception names txtLogin, because txtLogin is
      // checked eighth and txtTitle last.
      id = R.id.imgNext;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.logoutAction;
      // Assigning to a Layer local inserts a cast, so a view with this id of another class throws
      // a ClassCastException rather than the missing-id error.
      Layer logoutAction = rootView.findViewById(id);
      if (logoutAction == null) {
        break missingId;
      }

      id = R.id.settingsRecyclerView;
      RecyclerView settingsRecyclerView = rootView.findViewById(id);
      if (settingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.settingsRowTextView;
      ConstraintLayout settingsRowTextView = rootView.findViewById(id);
      if (settingsRowTextView == null) {
        break missingId;
      }

      id = R.id.txtAction;
      TextView txtAction = rootView.findViewById(id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtFirmwareTitle;
      TextView txtFirmwareTitle = rootView.findViewById(id);
      if (txtFirmwareTitle == null) {
        break missingId;
      }

      id = R.id.txtFirmwareVersion;
      TextView txtFirmwareVersion = rootView.findViewById(id);
      if (txtFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtSerialNumber;
      TextView txtSerialNumber = rootView.findViewById(id);
      if (txtSerialNumber == null) {
        break missingId;
      }

      id = R.id.txtSettings;
      TextView txtSettings = rootView.findViewById(id);
      if (txtSettings == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass, so every public field of the new instance is
      // non-null.
      return new FragmentSettingsOverviewBinding(rootView, imgNext, logoutAction,
          settingsRecyclerView, settingsRowTextView, txtAction, txtFirmwareTitle,
          txtFirmwareVersion, txtLogin, txtSerialNumber, txtSettings, txtTitle);
    }
    // Reached only through a break. id still names the failing lookup, and getResourceName turns
    // it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
