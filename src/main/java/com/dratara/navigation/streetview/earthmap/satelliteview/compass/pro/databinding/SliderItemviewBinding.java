/*
 * Binds the slider_itemview layout: a FrameLayout root holding a RoundedImageView from the
 * makeramen library and a title TextView. inflate builds the view and bind resolves both children
 * once, storing them in final fields, or throws naming the first missing ID.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SliderItemviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView StreetViewImageView;

  @NonNull
  public final TextView streetTitle;

  private SliderItemviewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView StreetViewImageView, @NonNull TextView streetTitle) {
    this.rootView = rootView;
    this.StreetViewImageView = StreetViewImageView;
    this.streetTitle = streetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a true attachToParent then adds it to parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.slider_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderItemviewBinding bind(@NonNull View rootView) {
    int id;
    // StreetViewImageView is checked first, so if both children are missing the message names
    // StreetViewImageView and streetTitle is never searched.
    missingId: {
      id = R.id.StreetViewImageView;
      // A view of another type under this ID throws ClassCastException on assignment instead of
      // reaching the null check.
      RoundedImageView StreetViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (StreetViewImageView == null) {
        break missingId;
      }

      id = R.id.streetTitle;
      TextView streetTitle = ViewBindings.findChildViewById(rootView, id);
      if (streetTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException.
      return new SliderItemviewBinding((FrameLayout) rootView, StreetViewImageView, streetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
