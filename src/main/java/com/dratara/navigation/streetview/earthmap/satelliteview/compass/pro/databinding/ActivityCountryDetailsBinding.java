/*
 * Turns the view tree of the activity_country_details layout into one object holding a typed
 * reference to each of its views. The inflate methods build the tree and pass its root to bind.
 * bind looks up each required view by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. When every lookup succeeds, the private constructor stores the
 * views in public final fields, and getRoot returns the top ConstraintLayout. The smallAd view is
 * kept as the BannerMiBinding made from it, not as a plain view.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityCountryDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, unlike the child
   * views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView countryArea;

  @NonNull
  public final AppCompatTextView countryCapital;

  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final AppCompatTextView countryCurrency;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatImageView countryFlagMain;

  @NonNull
  public final AppCompatTextView countryFlagTxt;

  @NonNull
  public final AppCompatTextView countryLanguage;

  @NonNull
  public final AppCompatTextView countryName;

  @NonNull
  public final AppCompatTextView countryPopulation;

  @NonNull
  public final AppCompatTextView countryTimezone;

  /**
   * Bound to the countryname id, which differs only in letter case from the id behind countryName.
   * The two fields therefore hold two separate text views.
   */
  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  /**
   * The mCountry fields have ids of their own, distinct from the country fields with the same
   * suffix, so each such pair refers to two different text views.
   */
  @NonNull
  public final AppCompatTextView mCountryArea;

  @NonNull
  public final AppCompatTextView mCountryCapital;

  @NonNull
  public final AppCompatTextView mCountryCode;

  @NonNull
  public final AppCompatTextView mCountryCurrency;

  @NonNull
  public final AppCompatTextView mCountryLanguage;

  @NonNull
  public final AppCompatTextView mCountryName;

  @NonNull
  public final AppCompatTextView mCountryPopulation;

  @NonNull
  public final AppCompatTextView mCountryTimezone;

  @NonNull
  public final ProgressBar progressBarFlag;

  @NonNull
  public final ProgressBar progressBarMainFlag;

  /**
   * Holds the BannerMiBinding built over the smallAd view by bind, not the View found under that
   * id.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  private ActivityCountryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView countryArea,
      @NonNull AppCompatTextView countryCapital, @NonNull AppCompatTextView countryCode,
      @NonNull AppCompatTextView countryCurrency, @NonNull AppCompatImageView countryFlag,
      @NonNull AppCompatImageView countryFlagMain, @NonNull AppCompatTextView countryFlagTxt,
      @NonNull AppCompatTextView countryLanguage, @NonNull AppCompatTextView countryName,
      @NonNull AppCompatTextView countryPopulation, @NonNull AppCompatTextView countryTimezone,
      @NonNull AppCompatTextView countryname, @NonNull AppCompatImageView imageFilterButton,
      @NonNull AppCompatTextView mCountryArea, @NonNull AppCompatTextView mCountryCapital,
      @NonNull AppCompatTextView mCountryCode, @NonNull AppCompatTextView mCountryCurrency,
      @NonNull AppCompatTextView mCountryLanguage, @NonNull AppCompatTextView mCountryName,
      @NonNull AppCompatTextView mCountryPopulation, @NonNull AppCompatTextView mCountryTimezone,
      @NonNull ProgressBar progressBarFlag, @NonNull ProgressBar progressBarMainFlag,
      @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.compassAppBar = compassAppBar;
    this.countryArea = countryArea;
    this.countryCapital = countryCapital;
    this.countryCode = countryCode;
    this.countryCurrency = countryCurrency;
    this.countryFlag = countryFlag;
    this.countryFlagMain = countryFlagMain;
    this.countryFlagTxt = countryFlagTxt;
    this.countryLanguage = countryLanguage;
    this.countryName = countryName;
    this.countryPopulation = countryPopulation;
    this.countryTimezone = countryTimezone;
    this.countryname = countryname;
    this.imageFilterButton = imageFilterButton;
    this.mCountryArea = mCountryArea;
    this.mCountryCapital = mCountryCapital;
    this.mCountryCode = mCountryCode;
    this.mCountryCurrency = mCountryCurrency;
    this.mCountryLanguage = mCountryLanguage;
    this.mCountryName = mCountryName;
    this.mCountryPopulation = mCountryPopulation;
    this.mCountryTimezone = mCountryTimezone;
    this.progressBarFlag = progressBarFlag;
    this.progressBarMainFlag = progressBarMainFlag;
    this.smallAd = smallAd;
  }

  /**
   * Returns the same object bind received as rootView, cast to ConstraintLayout. It is the view
   * handed to bind, not one of its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root element get no container to
   * resolve against until the root is added to one.
   */
  @NonNull
  public static ActivityCountryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so parent only supplies layout params, then adds the
   * root itself when asked. With attachToParent true, parent must be non-null or the addView call
   * throws.
   */
  @NonNull
  public static ActivityCountryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_country_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root has
    // already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCountryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block and skips the return. Control reaches
    // the error lines only with id still set to the view that was not found. If several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.compass_app_bar;
      // findChildViewById searches below rootView. A match with an incompatible class fails with
      // ClassCastException at this assignment rather than returning null.
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.countryArea;
      AppCompatTextView countryArea = ViewBindings.findChildViewById(rootView, id);
      if (countryArea == null) {
        break missingId;
      }

      id = R.id.countryCapital;
      AppCompatTextView countryCapital = ViewBindings.findChildViewById(rootView, id);
      if (countryCapital == null) {
        break missingId;
      }

      id = R.id.countryCode;
      AppCompatTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryCurrency;
      AppCompatTextView countryCurrency = ViewBindings.findChildViewById(rootView, id);
      if (countryCurrency == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      AppCompatImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryFlagMain;
      AppCompatImageView countryFlagMain = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagMain == null) {
        break missingId;
      }

      id = R.id.countryFlagTxt;
      AppCompatTextView countryFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagTxt == null) {
        break missingId;
      }

      id = R.id.countryLanguage;
      AppCompatTextView countryLanguage = ViewBindings.findChildViewById(rootView, id);
      if (countryLanguage == null) {
        break missingId;
      }

      id = R.id.countryName;
      AppCompatTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.countryPopulation;
      AppCompatTextView countryPopulation = ViewBindings.findChildViewById(rootView, id);
      if (countryPopulation == null) {
        break missingId;
      }

      id = R.id.countryTimezone;
      AppCompatTextView countryTimezone = ViewBindings.findChildViewById(rootView, id);
      if (countryTimezone == null) {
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

      id = R.id.mCountryArea;
      AppCompatTextView mCountryArea = ViewBindings.findChildViewById(rootView, id);
      if (mCountryArea == null) {
        break missingId;
      }

      id = R.id.mCountryCapital;
      AppCompatTextView mCountryCapital = ViewBindings.findChildViewById(rootView, id);
      if (mCountryCapital == null) {
        break missingId;
      }

      id = R.id.mCountryCode;
      AppCompatTextView mCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (mCountryCode == null) {
        break missingId;
      }

      id = R.id.mCountryCurrency;
      AppCompatTextView mCountryCurrency = ViewBindings.findChildViewById(rootView, id);
      if (mCountryCurrency == null) {
        break missingId;
      }

      id = R.id.mCountryLanguage;
      AppCompatTextView mCountryLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mCountryLanguage == null) {
        break missingId;
      }

      id = R.id.mCountryName;
      AppCompatTextView mCountryName = ViewBindings.findChildViewById(rootView, id);
      if (mCountryName == null) {
        break missingId;
      }

      id = R.id.mCountryPopulation;
      AppCompatTextView mCountryPopulation = ViewBindings.findChildViewById(rootView, id);
      if (mCountryPopulation == null) {
        break missingId;
      }

      id = R.id.mCountryTimezone;
      AppCompatTextView mCountryTimezone = ViewBindings.findChildViewById(rootView, id);
      if (mCountryTimezone == null) {
        break missingId;
      }

      id = R.id.progress_bar_Flag;
      ProgressBar progressBarFlag = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFlag == null) {
        break missingId;
      }

      id = R.id.progress_barMainFlag;
      ProgressBar progressBarMainFlag = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMainFlag == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Looked up as a plain View, because its typed wrapper comes from BannerMiBinding.bind
      // rather than from a cast.
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Runs only after every earlier lookup has succeeded, and before the constructor receives
      // the result in place of the raw view.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      // The cast requires the view passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after all lookups succeeded.
      return new ActivityCountryDetailsBinding((ConstraintLayout) rootView, compassAppBar,
          countryArea, countryCapital, countryCode, countryCurrency, countryFlag, countryFlagMain,
          countryFlagTxt, countryLanguage, countryName, countryPopulation, countryTimezone,
          countryname, imageFilterButton, mCountryArea, mCountryCapital, mCountryCode,
          mCountryCurrency, mCountryLanguage, mCountryName, mCountryPopulation, mCountryTimezone,
          progressBarFlag, progressBarMainFlag, binding_smallAd);
    }
    // For example, if countryFlag is absent, id still holds the countryFlag id here.
    // getResourceName expands it to the full package:type/entry name, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
