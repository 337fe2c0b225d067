/*
 * Binds the activity_tourist_attraction_result layout: an app-bar ConstraintLayout, a
 * RecyclerView, an AppCompatTextView, an AppCompatImageView and a nested BannerMiBinding, plus the
 * root exposed a second time as touristAttractionResult. Both inflate overloads end in bind, which
 * looks up the five children in order and throws a NullPointerException with the first missing
 * ID's name. The root alias needs no lookup, so it can never be the reported ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityTouristAttractionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final RecyclerView countriesDetailsRecycler;

  @NonNull
  public final AppCompatTextView countryName;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * Same object as rootView: bind assigns the root itself here, so getRoot() and this field are
   * interchangeable references.
   */
  @NonNull
  public final ConstraintLayout touristAttractionResult;

  private ActivityTouristAttractionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassAppBar, @NonNull RecyclerView countriesDetailsRecycler,
      @NonNull AppCompatTextView countryName, @NonNull AppCompatImageView imageFilterButton,
      @NonNull BannerMiBinding smallAd, @NonNull ConstraintLayout touristAttractionResult) {
    this.rootView = rootView;
    this.compassAppBar = compassAppBar;
    this.countriesDetailsRecycler = countriesDetailsRecycler;
    this.countryName = countryName;
    this.imageFilterButton = imageFilterButton;
    this.smallAd = smallAd;
    this.touristAttractionResult = touristAttractionResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouristAttractionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouristAttractionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind requires;
    // attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tourist_attraction_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristAttractionResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID compass_app_bar backs the compassAppBar field; the tourist-attraction
      // binding uses the same ID, and each lookup is scoped to its own inflated tree.
      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.countriesDetailsRecycler;
      RecyclerView countriesDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countriesDetailsRecycler == null) {
        break missingId;
      }

      // This field and its ID are spelled countryName, with a capital N, unlike countryname in the
      // tourist-attraction binding; each binding looks up its own layout's ID.
      id = R.id.countryName;
      AppCompatTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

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
      // Built only after the smallAd lookup succeeds; the smallAd field holds this nested binding,
      // not the raw View.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      // Taken from the root itself rather than by lookup, so no ID check applies, and the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout touristAttractionResult = (ConstraintLayout) rootView;

      return new ActivityTouristAttractionResultBinding((ConstraintLayout) rootView, compassAppBar,
          countriesDetailsRecycler, countryName, imageFilterButton, binding_smallAd,
          touristAttractionResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
