/*
 * Holds typed references to the speed-profile layout's views so callers skip repeated lookups.
 * Either inflate overload loads R.layout.layout_speed_profile and passes the result to bind. bind
 * looks up thirteen child views by ID and builds the instance through the private constructor.
 * bind can also be called directly on a view that was inflated elsewhere. Every field is final and
 * set once, so the binding reflects the tree as it stood at bind time. A missing child makes bind
 * throw rather than return a partial binding.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;

public final class LayoutSpeedProfileBinding implements ViewBinding {
  /**
   * The layout's top view. getRoot returns it, and bind casts it to ConstraintLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProfileS0;

  @NonNull
  public final Button btnProfileS1;

  @NonNull
  public final Button btnProfileS2;

  @NonNull
  public final Button btnProfileT0;

  @NonNull
  public final Button btnProfileT1;

  @NonNull
  public final Button btnProfileT3;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView txtProfileS0;

  @NonNull
  public final TextView txtProfileS1;

  @NonNull
  public final TextView txtProfileS2;

  @NonNull
  public final TextView txtProfileT0;

  @NonNull
  public final TextView txtProfileT2;

  @NonNull
  public final TextView txtProfileT3;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each argument
   * can be non-null.
   */
  private LayoutSpeedProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProfileS0, @NonNull Button btnProfileS1, @NonNull Button btnProfileS2,
      @NonNull Button btnProfileT0, @NonNull Button btnProfileT1, @NonNull Button btnProfileT3,
      @NonNull Guideline guidelineCenter, @NonNull TextView txtProfileS0,
      @NonNull TextView txtProfileS1, @NonNull TextView txtProfileS2, @NonNull TextView txtProfileT0,
      @NonNull TextView txtProfileT2, @NonNull TextView txtProfileT3) {
    this.rootView = rootView;
    this.btnProfileS0 = btnProfileS0;
    this.btnProfileS1 = btnProfileS1;
    this.btnProfileS2 = btnProfileS2;
    this.btnProfileT0 = btnProfileT0;
    this.btnProfileT1 = btnProfileT1;
    this.btnProfileT3 = btnProfileT3;
    this.guidelineCenter = guidelineCenter;
    this.txtProfileS0 = txtProfileS0;
    this.txtProfileS1 = txtProfileS1;
    this.txtProfileS2 = txtProfileS2;
    this.txtProfileT0 = txtProfileT0;
    this.txtProfileT2 = txtProfileT2;
    this.txtProfileT3 = txtProfileT3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutSpeedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching is then done by the addView call below, and only when
    // asked. If attachToParent is true and parent is null, that addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_speed_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedProfileBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, which skips the return and reaches
    // the throw below. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnProfileS0;
      Button btnProfileS0 = rootView.findViewById(id);
      if (btnProfileS0 == null) {
        break missingId;
      }

      id = R.id.btnProfileS1;
      Button btnProfileS1 = rootView.findViewById(id);
      if (btnProfileS1 == null) {
        break missingId;
      }

      id = R.id.btnProfileS2;
      Button btnProfileS2 = rootView.findViewById(id);
      if (btnProfileS2 == null) {
        break missingId;
      }

      id = R.id.btnProfileT0;
      Button btnProfileT0 = rootView.findViewById(id);
      if (btnProfileT0 == null) {
        break missingId;
      }

      id = R.id.btnProfileT1;
      Button btnProfileT1 = rootView.findViewById(id);
      if (btnProfileT1 == null) {
        break missingId;
      }

      id = R.id.btnProfileT3;
      Button btnProfileT3 = rootView.findViewById(id);
      if (btnProfileT3 == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.txtProfileS0;
      TextView txtProfileS0 = rootView.findViewById(id);
      if (txtProfileS0 == null) {
        break missingId;
      }

      id = R.id.txtProfileS1;
      TextView txtProfileS1 = rootView.findViewById(id);
      if (txtProfileS1 == null) {
        break missingId;
      }

      id = R.id.txtProfileS2;
      TextView txtProfileS2 = rootView.findViewById(id);
      if (txtProfileS2 == null) {
        break missingId;
      }

      id = R.id.txtProfileT0;
      TextView txtProfileT0 = rootView.findViewById(id);
      if (txtProfileT0 == null) {
        break missingId;
      }

      id = R.id.txtProfileT2;
      TextView txtProfileT2 = rootView.findViewById(id);
      if (txtProfileT2 == null) {
        break missingId;
      }

      id = R.id.txtProfileT3;
      TextView txtProfileT3 = rootView.findViewById(id);
      if (txtProfileT3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new LayoutSpeedProfileBinding((ConstraintLayout) rootView, btnProfileS0, btnProfileS1,
          btnProfileS2, btnProfileT0, btnProfileT1, btnProfileT3, guidelineCenter, txtProfileS0,
          txtProfileS1, txtProfileS2, txtProfileT0, txtProfileT2, txtProfileT3);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message. For
    // example, a missing guidelineCenter produces an error naming guidelineCenter's resource
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
