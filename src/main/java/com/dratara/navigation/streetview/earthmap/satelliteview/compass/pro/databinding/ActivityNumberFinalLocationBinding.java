/*
 * Gives typed, final references to eleven child views of the activity_number_final_location layout
 * plus its ConstraintLayout root, which is also exposed as mainConst. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be used alone on a root
 * inflated elsewhere. bind finds each child beneath the root, wraps the smallAd view in a nested
 * BannerMiBinding, and throws a NullPointerException naming the first view it cannot find.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

import org.osmdroid.views.MapView;

public final class ActivityNumberFinalLocationBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind fills it by casting the root, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addBtn;

  @NonNull
  public final LinearLayout callBtn;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final LottieAnimationView locationLottie;

  /**
   * Same object as rootView, taken by casting rather than by lookup, because findChildViewById
   * searches only beneath the root and would never find the root itself.
   */
  @NonNull
  public final ConstraintLayout mainConst;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout options;

  /**
   * Holds a nested binding, not a raw view; bind builds it from the view found under R.id.smallAd.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  @NonNull
  public final LinearLayout smsBtn;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityNumberFinalLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addBtn, @NonNull LinearLayout callBtn,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView countryname,
      @NonNull AppCompatImageView imageFilterButton, @NonNull LottieAnimationView locationLottie,
      @NonNull ConstraintLayout mainConst, @NonNull MapView mapView,
      @NonNull ConstraintLayout options, @NonNull BannerMiBinding smallAd,
      @NonNull LinearLayout smsBtn, @NonNull View view) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.callBtn = callBtn;
    this.compassAppBar = compassAppBar;
    this.countryname = countryname;
    this.imageFilterButton = imageFilterButton;
    this.locationLottie = locationLottie;
    this.mainConst = mainConst;
    this.mapView = mapView;
    this.options = options;
    this.smallAd = smallAd;
    this.smsBtn = smsBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberFinalLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberFinalLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root rather than the parent; a
    // given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_number_final_location, parent, false);
    // Attaching is done by hand, before bind runs; parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberFinalLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the break leaves the failing ID behind. Example:
      // with addBtn and callBtn present but compass_app_bar absent, the third check breaks out and
      // the message names compass_app_bar.
      id = R.id.addBtn;
      LinearLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.callBtn;
      LinearLayout callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.countryname;
      AppCompatTextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.locationLottie;
      LottieAnimationView locationLottie = ViewBindings.findChildViewById(rootView, id);
      if (locationLottie == null) {
        break missingId;
      }

      // The root is the main container itself; a non-ConstraintLayout root fails here with
      // ClassCastException.
      ConstraintLayout mainConst = (ConstraintLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.options;
      ConstraintLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Runs only after the null check above, so BannerMiBinding.bind always receives a found
      // view.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      id = R.id.smsBtn;
      LinearLayout smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityNumberFinalLocationBinding((ConstraintLayout) rootView, addBtn, callBtn,
          compassAppBar, countryname, imageFilterButton, locationLottie, mainConst, mapView,
          options, binding_smallAd, smsBtn, view);
    }
    // getResourceName yields a qualified name of the form package:id/entry, which reads better in
    // the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
