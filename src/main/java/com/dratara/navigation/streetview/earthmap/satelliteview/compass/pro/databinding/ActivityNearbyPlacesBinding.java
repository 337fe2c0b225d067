/*
 * Turns the nearby places category screen's layout into an object holding typed references to its
 * recycler, app bar, filter button and banner. inflate always ends in bind, which looks up each
 * required child by ID and builds the binding through the private constructor, or throws if an ID
 * is missing.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityNearbyPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView catagoriesRecycler;

  @NonNull
  public final ConstraintLayout compassAppBar;

  /**
   * Refers to the same view as rootView, because bind takes it from the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final BannerMiBinding smallAd;

  private ActivityNearbyPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView catagoriesRecycler, @NonNull ConstraintLayout compassAppBar,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imageFilterButton,
      @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.catagoriesRecycler = catagoriesRecycler;
    this.compassAppBar = compassAppBar;
    this.constraintLayout = constraintLayout;
    this.imageFilterButton = imageFilterButton;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so parent only supplies layout params; if attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_nearby_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyPlacesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.catagoriesRecycler;
      RecyclerView catagoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (catagoriesRecycler == null) {
        break missingId;
      }

      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById looks only beneath
      // rootView; a root of any other type throws ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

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
      // The banner is found as a plain View and then wrapped in its own binding.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      return new ActivityNearbyPlacesBinding((ConstraintLayout) rootView, catagoriesRecycler,
          compassAppBar, constraintLayout, imageFilterButton, binding_smallAd);
    }
    // id still holds the ID that failed, for example R.id.imageFilterButton, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
