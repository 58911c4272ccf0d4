/*
 * Binds the layout_login_privacy_policy layout, a LinearLayout root with one CheckedTextView and
 * two AppCompatTextViews, and exposes them as final fields. inflate creates the view tree and
 * passes it to bind, which can also be called on an existing tree. bind looks up the three
 * children in a fixed order and returns an instance only if all are found; otherwise it throws
 * with the first missing id.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutLoginPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView privacyCheckBox;

  @NonNull
  public final AppCompatTextView privacyPolicyLink;

  @NonNull
  public final AppCompatTextView privacyPolicyStatement;

  /**
   * Only bind constructs instances, after confirming each view exists, so no field is null.
   */
  private LayoutLoginPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView privacyCheckBox, @NonNull AppCompatTextView privacyPolicyLink,
      @NonNull AppCompatTextView privacyPolicyStatement) {
    this.rootView = rootView;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyPolicyLink = privacyPolicyLink;
    this.privacyPolicyStatement = privacyPolicyStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the parent only as a source of layout parameters, so attaching
    // is controlled solely by the branch below.
    View root = inflater.inflate(R.layout.layout_login_privacy_policy, parent, false);
    if (attachToParent) {
      // This addView throws a NullPointerException if the caller asks to attach but passes a null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups sets which missing view gets reported when more than one is absent.
      id = R.id.privacyCheckBox;
      CheckedTextView privacyCheckBox = rootView.findViewById(id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      AppCompatTextView privacyPolicyLink = rootView.findViewById(id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.privacyPolicyStatement;
      AppCompatTextView privacyPolicyStatement = rootView.findViewById(id);
      if (privacyPolicyStatement == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new LayoutLoginPrivacyPolicyBinding((LinearLayout) rootView, privacyCheckBox,
          privacyPolicyLink, privacyPolicyStatement);
    }
    // For example, if privacyCheckBox is found but privacyPolicyLink is missing, id is
    // R.id.privacyPolicyLink, privacyPolicyStatement is never checked, and the message names the
    // link resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
