/*
 * Binds the streetview_medium_banner layout, whose LinearLayout root is also exposed as
 * mainLinearLayout and contains a LinearLayout with ID adContainer. bind needs only one lookup, so
 * it checks that lookup directly and throws at once, with no labeled block.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class StreetviewMediumBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * Same instance as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout mainLinearLayout;

  private StreetviewMediumBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout mainLinearLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.mainLinearLayout = mainLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetviewMediumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetviewMediumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.streetview_medium_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetviewMediumBannerBinding bind(@NonNull View rootView) {
    LinearLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.adContainer);
    if (adContainer == null) {
      // Builds the message from the full resource name of adContainer, the only child that can be
      // missing.
      String missingId = rootView.getResources().getResourceName(R.id.adContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is used as mainLinearLayout without a lookup, so a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout mainLinearLayout = (LinearLayout) rootView;

    return new StreetviewMediumBannerBinding((LinearLayout) rootView, adContainer,
        mainLinearLayout);
  }
}
