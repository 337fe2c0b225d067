/*
 * Binds the views of the activity_famous_places_map_view layout into typed fields: two image
 * views, a card, a progress bar, a text view and a banner binding. inflate builds the tree and
 * calls bind on its root. bind fetches each view by id and, at the first absent one, throws a
 * NullPointerException carrying its resource name. Otherwise the private constructor stores all
 * six, and getRoot returns the top ConstraintLayout.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityFamousPlacesMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView mapViewBtn;

  /**
   * Holds the BannerMiBinding built from the smallAd view, not the View found under that id.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  @NonNull
  public final ProgressBar touristImageProgress;

  @NonNull
  public final TextView touristNavigatePlace;

  /**
   * Reached only from bind, after every lookup has passed its null check.
   */
  private ActivityFamousPlacesMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ImageView imageView,
      @NonNull CardView mapViewBtn, @NonNull BannerMiBinding smallAd,
      @NonNull ProgressBar touristImageProgress, @NonNull TextView touristNavigatePlace) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imageView = imageView;
    this.mapViewBtn = mapViewBtn;
    this.smallAd = smallAd;
    this.touristImageProgress = touristImageProgress;
    this.touristNavigatePlace = touristNavigatePlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attach set to false and added to parent by hand when
   * attachToParent is true. That path needs a non-null parent.
   */
  @NonNull
  public static ActivityFamousPlacesMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_famous_places_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesMapViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks past the return with id naming the absent view. Only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mapViewBtn;
      CardView mapViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapViewBtn == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Runs before the touristImageProgress and touristNavigatePlace lookups, so
      // BannerMiBinding.bind is called even when one of those later views turns out to be missing.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      id = R.id.touristImageProgress;
      ProgressBar touristImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (touristImageProgress == null) {
        break missingId;
      }

      id = R.id.touristNavigatePlace;
      TextView touristNavigatePlace = ViewBindings.findChildViewById(rootView, id);
      if (touristNavigatePlace == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Otherwise a ClassCastException is
      // thrown here after all lookups have succeeded.
      return new ActivityFamousPlacesMapViewBinding((ConstraintLayout) rootView, backBtn, imageView,
          mapViewBtn, binding_smallAd, touristImageProgress, touristNavigatePlace);
    }
    // For example, if touristNavigatePlace is absent, id still holds its id. getResourceName turns
    // it into the full package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
