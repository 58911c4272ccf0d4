/*
 * Binds a banner whose views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a view of its own. inflate adds R.layout.view_asin_aqua_banner
 * to parent, then calls bind on parent. bind finds eight views by ID in that tree and builds the
 * instance. bind also works on any view whose subtree already holds those views. There is no
 * parent-less inflate overload, so parent is mandatory.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class ViewAsinAquaBannerBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever parent or view was handed to bind, not a specific
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView asinAqua;

  @NonNull
  public final ConstraintLayout asinAquaValues;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtFirstLabel;

  @NonNull
  public final TextView txtFirstValue;

  @NonNull
  public final TextView txtSecondLabel;

  @NonNull
  public final TextView txtSecondValue;

  private ViewAsinAquaBannerBinding(@NonNull View rootView, @NonNull TextView asinAqua,
      @NonNull ConstraintLayout asinAquaValues, @NonNull Guideline guideline,
      @NonNull TextView txtError, @NonNull TextView txtFirstLabel, @NonNull TextView txtFirstValue,
      @NonNull TextView txtSecondLabel, @NonNull TextView txtSecondValue) {
    this.rootView = rootView;
    this.asinAqua = asinAqua;
    this.asinAquaValues = asinAquaValues;
    this.guideline = guideline;
    this.txtError = txtError;
    this.txtFirstLabel = txtFirstLabel;
    this.txtFirstValue = txtFirstValue;
    this.txtSecondLabel = txtSecondLabel;
    this.txtSecondValue = txtSecondValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAsinAquaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails here, with the parameter name, instead of inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its return value is not
    // needed. Calling this twice on one parent adds the banner's views twice.
    inflater.inflate(R.layout.view_asin_aqua_banner, parent);
    // Lookups start at parent. If parent already held a view with one of these IDs before this
    // call, findViewById may return that earlier view instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ViewAsinAquaBannerBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order, and the first absent one decides which resource name the
    // exception carries.
    missingId: {
      id = R.id.asinAqua;
      TextView asinAqua = rootView.findViewById(id);
      if (asinAqua == null) {
        break missingId;
      }

      id = R.id.asinAquaValues;
      ConstraintLayout asinAquaValues = rootView.findViewById(id);
      if (asinAquaValues == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtFirstLabel;
      TextView txtFirstLabel = rootView.findViewById(id);
      if (txtFirstLabel == null) {
        break missingId;
      }

      id = R.id.txtFirstValue;
      TextView txtFirstValue = rootView.findViewById(id);
      if (txtFirstValue == null) {
        break missingId;
      }

      id = R.id.txtSecondLabel;
      TextView txtSecondLabel = rootView.findViewById(id);
      if (txtSecondLabel == null) {
        break missingId;
      }

      id = R.id.txtSecondValue;
      TextView txtSecondValue = rootView.findViewById(id);
      if (txtSecondValue == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as the root.
      return new ViewAsinAquaBannerBinding(rootView, asinAqua, asinAquaValues, guideline, txtError,
          txtFirstLabel, txtFirstValue, txtSecondLabel, txtSecondValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
