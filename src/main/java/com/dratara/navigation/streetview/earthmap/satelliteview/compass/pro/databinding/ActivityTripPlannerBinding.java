/*
 * Ties the views of the activity_trip_planner layout to typed fields so callers reach them without
 * repeated id lookups. Callers get an instance from one of the two inflate methods, which inflate
 * the layout and pass its root to bind, or they call bind directly on a root they have already
 * inflated. bind resolves five child views in a fixed order. If one is absent it throws a
 * NullPointerException naming the first missing view; otherwise it passes them with the root to
 * the private constructor. Every reference is final, so the binding reflects the view tree as it
 * stood when it was bound.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityTripPlannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatButton fabNearByPlace;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final AppCompatEditText searchBar;

  @NonNull
  public final ImageView searchPlace;

  @NonNull
  public final ConstraintLayout tripPlannerConstraintLayout;

  /**
   * Private, so bind is the only way in, and bind reaches it only after every lookup has produced
   * a non-null view.
   */
  private ActivityTripPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatButton fabNearByPlace,
      @NonNull AppCompatImageView imageFilterButton, @NonNull AppCompatEditText searchBar,
      @NonNull ImageView searchPlace, @NonNull ConstraintLayout tripPlannerConstraintLayout) {
    this.rootView = rootView;
    this.compassAppBar = compassAppBar;
    this.fabNearByPlace = fabNearByPlace;
    this.imageFilterButton = imageFilterButton;
    this.searchBar = searchBar;
    this.searchPlace = searchPlace;
    this.tripPlannerConstraintLayout = tripPlannerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root belongs to no hierarchy, and the
    // caller must place it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters while the explicit addView below does the attaching; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_trip_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripPlannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.fabNearByPlace;
      AppCompatButton fabNearByPlace = ViewBindings.findChildViewById(rootView, id);
      if (fabNearByPlace == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.searchBar;
      AppCompatEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchPlace;
      ImageView searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }

      // The root itself serves as this field, so tripPlannerConstraintLayout and getRoot() return
      // the same object; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tripPlannerConstraintLayout = (ConstraintLayout) rootView;

      return new ActivityTripPlannerBinding((ConstraintLayout) rootView, compassAppBar,
          fabNearByPlace, imageFilterButton, searchBar, searchPlace, tripPlannerConstraintLayout);
    }
    // Reached only through a break, so id holds the first missing view; e.g. if compassAppBar and
    // fabNearByPlace are found but imageFilterButton is not, the message ends with the resource
    // name of imageFilterButton, and searchBar and searchPlace are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
