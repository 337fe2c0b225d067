/*
 * Holds typed references to the views of the activity_oxygen_calculator layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every required child by id,
 * wraps the two included ad layouts in their own binding objects, and passes everything to the
 * private constructor. Callers then read the public final fields and getRoot(). Nothing changes
 * after construction.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

/**
 * Instances come only from bind, because the constructor is private, so a live object has already
 * passed every null check in bind.
 */
public final class ActivityOxygenCalculatorBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts it to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView altitude;

  @NonNull
  public final AppCompatTextView altitudePercentage;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final View divider7;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  /**
   * Holds the binding object for the view with id nativeAd, made by
   * NativeLayoutNativeAdsBinding.bind, instead of the raw View.
   */
  @NonNull
  public final NativeLayoutNativeAdsBinding nativeAd;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView seaLevelPercenatage;

  @NonNull
  public final AppCompatTextView seaLevelTxt;

  /**
   * Holds the BannerMiBinding made from the view with id smallAd, instead of the raw View.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * Only stores the references and does no checking of its own; bind has already rejected every
   * null before calling it.
   */
  private ActivityOxygenCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView altitude, @NonNull AppCompatTextView altitudePercentage,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView countryname,
      @NonNull View divider7, @NonNull AppCompatImageView imageFilterButton,
      @NonNull NativeLayoutNativeAdsBinding nativeAd, @NonNull NestedScrollView nestedScrollView3,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView seaLevelPercenatage,
      @NonNull AppCompatTextView seaLevelTxt, @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.altitude = altitude;
    this.altitudePercentage = altitudePercentage;
    this.compassAppBar = compassAppBar;
    this.countryname = countryname;
    this.divider7 = divider7;
    this.imageFilterButton = imageFilterButton;
    this.nativeAd = nativeAd;
    this.nestedScrollView3 = nestedScrollView3;
    this.relativeLayout = relativeLayout;
    this.seaLevelPercenatage = seaLevelPercenatage;
    this.seaLevelTxt = seaLevelTxt;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, and the root is
   * never attached.
   */
  @NonNull
  public static ActivityOxygenCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOxygenCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false. The inflater can then size the root's layout
    // params for that parent and still return the layout root itself, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.activity_oxygen_calculator, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Lookups run in field order, so when
   * several views are absent only the first one is reported.
   */
  @NonNull
  public static ActivityOxygenCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.altitude;
      AppCompatTextView altitude = ViewBindings.findChildViewById(rootView, id);
      if (altitude == null) {
        break missingId;
      }

      id = R.id.altitudePercentage;
      AppCompatTextView altitudePercentage = ViewBindings.findChildViewById(rootView, id);
      if (altitudePercentage == null) {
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

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // The included layout is found as a plain View first. It is then wrapped, and the field
      // stores the wrapper.
      NativeLayoutNativeAdsBinding binding_nativeAd = NativeLayoutNativeAdsBinding.bind(nativeAd);

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.seaLevelPercenatage;
      AppCompatTextView seaLevelPercenatage = ViewBindings.findChildViewById(rootView, id);
      if (seaLevelPercenatage == null) {
        break missingId;
      }

      id = R.id.seaLevelTxt;
      AppCompatTextView seaLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (seaLevelTxt == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      // This cast runs only after every lookup has succeeded. A root of any other type throws
      // ClassCastException here.
      return new ActivityOxygenCalculatorBinding((ConstraintLayout) rootView, altitude,
          altitudePercentage, compassAppBar, countryname, divider7, imageFilterButton, binding_nativeAd,
          nestedScrollView3, relativeLayout, seaLevelPercenatage, seaLevelTxt, binding_smallAd);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. The
    // message then shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
