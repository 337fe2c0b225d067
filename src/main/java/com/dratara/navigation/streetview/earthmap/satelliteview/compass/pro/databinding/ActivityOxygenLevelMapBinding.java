/*
 * Binds the activity_oxygen_level_map layout to typed fields: an app bar, the gpsDetection text,
 * an image button, an osmdroid MapView, the oxygenPercentageCal button and an included banner.
 * inflate builds the view tree and hands its root to bind. bind looks up the children by id, wraps
 * the banner view with BannerMiBinding.bind, and throws with the missing view's resource name when
 * a lookup fails. oxygenConstraint is the root itself, so that field and getRoot() return the same
 * object.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

import org.osmdroid.views.MapView;

public final class ActivityOxygenLevelMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView gpsDetection;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  /**
   * The osmdroid map found under id mapView. This binding only holds it and sets nothing on it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout oxygenConstraint;

  @NonNull
  public final AppCompatButton oxygenPercentageCal;

  @NonNull
  public final BannerMiBinding smallAd;

  private ActivityOxygenLevelMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView gpsDetection,
      @NonNull AppCompatImageView imageFilterButton, @NonNull MapView mapView,
      @NonNull ConstraintLayout oxygenConstraint, @NonNull AppCompatButton oxygenPercentageCal,
      @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.compassAppBar = compassAppBar;
    this.gpsDetection = gpsDetection;
    this.imageFilterButton = imageFilterButton;
    this.mapView = mapView;
    this.oxygenConstraint = oxygenConstraint;
    this.oxygenPercentageCal = oxygenPercentageCal;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOxygenLevelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOxygenLevelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach stays false so that the layout root, not
    // the parent, is returned to bind.
    View root = inflater.inflate(R.layout.activity_oxygen_level_map, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOxygenLevelMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id keeps the id of the latest lookup, so a break reports the exact view that was not found.
    missingId: {
      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.gpsDetection;
      AppCompatTextView gpsDetection = ViewBindings.findChildViewById(rootView, id);
      if (gpsDetection == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // No lookup or null check here. A root that is not a ConstraintLayout throws
      // ClassCastException at this line, before the last two lookups run.
      ConstraintLayout oxygenConstraint = (ConstraintLayout) rootView;

      id = R.id.oxygenPercentageCal;
      AppCompatButton oxygenPercentageCal = ViewBindings.findChildViewById(rootView, id);
      if (oxygenPercentageCal == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // The banner is found as a plain View and then wrapped. The field keeps the wrapper, not the
      // View.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      return new ActivityOxygenLevelMapBinding((ConstraintLayout) rootView, compassAppBar,
          gpsDetection, imageFilterButton, mapView, oxygenConstraint, oxygenPercentageCal,
          binding_smallAd);
    }
    // Converts the numeric id to its full name of the form package:id/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
