/*
 * Binds the required children of the activity_web_cam layout to typed fields. They include a
 * ViewPager, a PagerTabStrip and a nested BannerMiBinding for the included smallAd layout. inflate
 * builds the layout and delegates to bind, which checks seven ids in order and wraps smallAd in
 * its own binding as soon as it finds it. bind throws a NullPointerException naming the first id
 * it cannot find. The root is exposed twice, through getRoot() and through webcamLayout.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityWebCamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView countryname;

  /**
   * Declared as plain View, so callers get only View methods through it without casting.
   */
  @NonNull
  public final View divider9;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  /**
   * Bound to the id pager_header; binding only stores the strip, and its tabs reflect whatever
   * adapter the caller later gives viewPager.
   */
  @NonNull
  public final PagerTabStrip pagerHeader;

  /**
   * A nested binding for the included banner, not a view; its container is reached as
   * smallAd.adContainer.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * No adapter is set here; the caller must assign a PagerAdapter before any page appears.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout webcamLayout;

  /**
   * Private and called only from bind; rootView, compassAppBar and webcamLayout share the
   * ConstraintLayout type, so misordering them would compile and bind the wrong objects.
   */
  private ActivityWebCamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView countryname,
      @NonNull View divider9, @NonNull AppCompatImageView imageFilterButton,
      @NonNull PagerTabStrip pagerHeader, @NonNull BannerMiBinding smallAd,
      @NonNull ViewPager viewPager, @NonNull ConstraintLayout webcamLayout) {
    this.rootView = rootView;
    this.compassAppBar = compassAppBar;
    this.countryname = countryname;
    this.divider9 = divider9;
    this.imageFilterButton = imageFilterButton;
    this.pagerHeader = pagerHeader;
    this.smallAd = smallAd;
    this.viewPager = viewPager;
    this.webcamLayout = webcamLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebCamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView does the attaching; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_web_cam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compass_app_bar;
      // The generic return is cast to the declared local type; a layout element of another class
      // with this id throws ClassCastException here.
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.countryname;
      AppCompatTextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      // The layout id pager_header maps to the field pagerHeader, so a renamed id changes this
      // constant, not the field.
      id = R.id.pager_header;
      PagerTabStrip pagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (pagerHeader == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // The nested bind runs before viewPager is looked up, so a banner missing its adContainer
      // throws with that id even when viewPager is also absent.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Same object as rootView, so webcamLayout and getRoot() are interchangeable; the cast
      // throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout webcamLayout = (ConstraintLayout) rootView;

      return new ActivityWebCamBinding((ConstraintLayout) rootView, compassAppBar, countryname,
          divider9, imageFilterButton, pagerHeader, binding_smallAd, viewPager, webcamLayout);
    }
    // Reached only through a break; e.g. if the first six views bind but viewPager is missing, id
    // holds R.id.viewPager and the message ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
