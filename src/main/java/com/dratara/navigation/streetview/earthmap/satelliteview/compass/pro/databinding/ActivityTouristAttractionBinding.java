/*
 * Binds the activity_tourist_attraction layout: an app-bar ConstraintLayout, a RecyclerView, an
 * AppCompatTextView, an AppCompatImageView and a nested BannerMiBinding for an included view. Both
 * inflate overloads end in bind. bind checks the five children in order and returns an instance
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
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

public final class ActivityTouristAttractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the resource ID compass_app_bar; the snake-case ID maps to this camel-case field.
   */
  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final RecyclerView countriesRecycler;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final BannerMiBinding smallAd;

  private ActivityTouristAttractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassAppBar, @NonNull RecyclerView countriesRecycler,
      @NonNull AppCompatTextView countryname, @NonNull AppCompatImageView imageFilterButton,
      @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.compassAppBar = compassAppBar;
    this.countriesRecycler = countriesRecycler;
    this.countryname = countryname;
    this.imageFilterButton = imageFilterButton;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouristAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the layout root rather than the parent; when
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityTouristAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tourist_attraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristAttractionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.countriesRecycler;
      RecyclerView countriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecycler == null) {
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

      id = R.id.smallAd;
      // Fetched as a plain View; only its presence is checked before BannerMiBinding.bind wraps it
      // below.
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // The nested binding is stored instead of the raw View, so callers work with the
      // BannerMiBinding rather than the View found here.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      // The root cast requires the layout's outermost element to be a ConstraintLayout; any other
      // type throws ClassCastException instead of the missing-view error.
      return new ActivityTouristAttractionBinding((ConstraintLayout) rootView, compassAppBar,
          countriesRecycler, countryname, imageFilterButton, binding_smallAd);
    }
    // id still holds the last ID tried. For example, a missing countryname child is reported by
    // its resource name after two successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
