/*
 * Binds the nav_header_main layout, a ConstraintLayout root with an image, two AppCompatTextViews
 * and a version TextView. Callers obtain it through inflate, or through bind on an already
 * inflated header view; either way all four children are resolved once and kept in final fields.
 * bind succeeds only when every child exists with the expected type.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView locationTxt;

  @NonNull
  public final AppCompatTextView trackingTxt;

  @NonNull
  public final TextView versionName;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView locationTxt,
      @NonNull AppCompatTextView trackingTxt, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.locationTxt = locationTxt;
    this.trackingTxt = trackingTxt;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout params without adding the view twice; the
    // manual addView follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Example: with imageView present but location_txt absent, id becomes R.id.location_txt, the
    // break skips the return, and the message names location_txt; tracking_txt and versionName are
    // never checked.
    missingId: {
      id = R.id.imageView;
      // findChildViewById returns null when no descendant carries the ID. The declared type comes
      // from the assignment, so a view of another type under this ID fails with
      // ClassCastException.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.location_txt;
      AppCompatTextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.tracking_txt;
      AppCompatTextView trackingTxt = ViewBindings.findChildViewById(rootView, id);
      if (trackingTxt == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, imageView, locationTxt,
          trackingTxt, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
