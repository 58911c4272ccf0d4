/*
 * Binds the fragment_cover_location layout to a holder exposing a save button, three
 * TitleValueViews, a FrameLayout, a NestedScrollView and a container. bind looks up six required
 * children and one optional child. A missing required child throws with its ID. The optional
 * container is stored as is and may be null, so callers must check it before use.
 */
package com.fenleza.poolcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenleza.poolcontrol.R;
import com.fenleza.poolcontrol.ui.base.views.TitleValueView;
import com.google.android.material.button.MaterialButton;

public final class FragmentCoverLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The only field marked Nullable here. A null value means the bound tree had no view with the
   * container ID.
   */
  @Nullable
  public final LinearLayout container;

  @NonNull
  public final TitleValueView latitudeView;

  @NonNull
  public final TitleValueView longitudeView;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final TitleValueView radiusView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Built only by bind, where every argument except container has been checked for null.
   */
  private FragmentCoverLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @Nullable LinearLayout container,
      @NonNull TitleValueView latitudeView, @NonNull TitleValueView longitudeView,
      @NonNull FrameLayout map, @NonNull TitleValueView radiusView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.container = container;
    this.latitudeView = latitudeView;
    this.longitudeView = longitudeView;
    this.map = map;
    this.radiusView = radiusView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_cover_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required lookups run in declaration order, and the first miss ends the block with id
      // naming that view.
      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      LinearLayout container = rootView.findViewById(R.id.container);

      // The container lookup above does not assign id, so a failure from here onward reports this
      // ID or a later one, never container. The message can never name container, since its
      // absence is not an error.
      id = R.id.latitudeView;
      TitleValueView latitudeView = rootView.findViewById(id);
      if (latitudeView == null) {
        break missingId;
      }

      id = R.id.longitudeView;
      TitleValueView longitudeView = rootView.findViewById(id);
      if (longitudeView == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.radiusView;
      TitleValueView radiusView = rootView.findViewById(id);
      if (radiusView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if the layout's top element has a different class.
      return new FragmentCoverLocationBinding((LinearLayout) rootView, btnSave, container,
          latitudeView, longitudeView, map, radiusView, scrollView);
    }
    // id holds whichever required lookup failed last, and it is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
