/*
 * Binds the compass screen's app bar, tab strip, pager, filter button and banner slot to typed
 * final fields. inflate builds the tree and passes its root to bind. bind looks up each required
 * child in a fixed order and throws on the first one missing, and it wraps the banner view in a
 * BannerMiBinding. The container field is the root itself, not a separate child.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final TabLayout compassTablayout;

  @NonNull
  public final ViewPager2 compassViewPager;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final BannerMiBinding smallAd;

  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassAppBar, @NonNull TabLayout compassTablayout,
      @NonNull ViewPager2 compassViewPager, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imageFilterButton, @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.compassAppBar = compassAppBar;
    this.compassTablayout = compassTablayout;
    this.compassViewPager = compassViewPager;
    this.container = container;
    this.imageFilterButton = imageFilterButton;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, which bind needs.
    // The optional attach happens just after.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the pager and the filter button are
      // missing, the pager's id is the one named.
      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.compassTablayout;
      TabLayout compassTablayout = ViewBindings.findChildViewById(rootView, id);
      if (compassTablayout == null) {
        break missingId;
      }

      id = R.id.compassViewPager;
      ViewPager2 compassViewPager = ViewBindings.findChildViewById(rootView, id);
      if (compassViewPager == null) {
        break missingId;
      }

      // A cast of the root made between lookups. A wrong root type raises ClassCastException here
      // rather than a missing-id report.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Checks inside the banner layout are left to BannerMiBinding.bind.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      return new ActivityCompassBinding((ConstraintLayout) rootView, compassAppBar, compassTablayout,
          compassViewPager, container, imageFilterButton, binding_smallAd);
    }
    // id holds the id of the lookup that broke out; getResourceName gives its qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
