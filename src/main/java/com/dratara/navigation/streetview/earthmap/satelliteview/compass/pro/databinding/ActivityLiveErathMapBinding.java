/*
 * Holds the root and twenty typed references for the activity_live_erath_map layout: eighteen
 * views and two nested bindings for included sub-layouts. A caller gets an instance from inflate,
 * which builds the layout and passes it to bind, or from bind on a layout that is already built.
 * The private constructor is reached only from bind. bind resolves each id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Every field is final, so the
 * references never change once the binding exists.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.View.RobotoTextView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

import org.osmdroid.views.MapView;

public final class ActivityLiveErathMapBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot. bind casts it to ConstraintLayout, so a
   * layout whose top element has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar activityProgress;

  @NonNull
  public final AppCompatImageButton cameraSetBtn;

  @NonNull
  public final AppCompatImageView compass;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider8;

  @NonNull
  public final AppCompatTextView gpsDetection;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final LinearLayout latLngLayout;

  @NonNull
  public final AppCompatTextView latitude;

  @NonNull
  public final ConstraintLayout liveEarthMapConstraint;

  @NonNull
  public final AppCompatTextView longitude;

  /**
   * Not a view but the binding of the sub-layout found under R.id.mapLayer. Its children are
   * reached through this object's own fields instead of a second lookup.
   */
  @NonNull
  public final MapLayerDialogBinding mapLayer;

  @NonNull
  public final AppCompatImageView mapStyleBtn;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button navigation;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ImageView searchLoc;

  /**
   * Binding for the sub-layout under R.id.smallAd. The main and start-navigation bindings use the
   * same id with the same BannerMiBinding type.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  @NonNull
  public final RobotoTextView txtAddress;

  /**
   * Private, so an instance exists only after bind has found every required view. It stores each
   * argument in the field of the same name and does no checking of its own.
   */
  private ActivityLiveErathMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar activityProgress, @NonNull AppCompatImageButton cameraSetBtn,
      @NonNull AppCompatImageView compass, @NonNull ConstraintLayout compassAppBar,
      @NonNull View divider10, @NonNull View divider8, @NonNull AppCompatTextView gpsDetection,
      @NonNull AppCompatImageView imageFilterButton, @NonNull LinearLayout latLngLayout,
      @NonNull AppCompatTextView latitude, @NonNull ConstraintLayout liveEarthMapConstraint,
      @NonNull AppCompatTextView longitude, @NonNull MapLayerDialogBinding mapLayer,
      @NonNull AppCompatImageView mapStyleBtn, @NonNull MapView mapView, @NonNull Button navigation,
      @NonNull EditText searchBar, @NonNull ImageView searchLoc, @NonNull BannerMiBinding smallAd,
      @NonNull RobotoTextView txtAddress) {
    this.rootView = rootView;
    this.activityProgress = activityProgress;
    this.cameraSetBtn = cameraSetBtn;
    this.compass = compass;
    this.compassAppBar = compassAppBar;
    this.divider10 = divider10;
    this.divider8 = divider8;
    this.gpsDetection = gpsDetection;
    this.imageFilterButton = imageFilterButton;
    this.latLngLayout = latLngLayout;
    this.latitude = latitude;
    this.liveEarthMapConstraint = liveEarthMapConstraint;
    this.longitude = longitude;
    this.mapLayer = mapLayer;
    this.mapStyleBtn = mapStyleBtn;
    this.mapView = mapView;
    this.navigation = navigation;
    this.searchBar = searchBar;
    this.searchLoc = searchLoc;
    this.smallAd = smallAd;
    this.txtAddress = txtAddress;
  }

  /**
   * Returns the same ConstraintLayout object that bind received, so a caller can put this on
   * screen and still use the fields to reach its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the inflated root
   * gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityLiveErathMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it in one step. If attachToParent is true, parent must be
   * non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityLiveErathMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent. A non-null parent still supplies that root's layout parameters, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_live_erath_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and returns a binding only when all of them are
   * present. Binding the same view twice gives two bindings that hold the same view objects.
   */
  @NonNull
  public static ActivityLiveErathMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id to the outer variable before its lookup. When a lookup returns null
    // and break leaves the block, id still names the missing view. The search stops at the first
    // miss: if both compass and mapView were absent, only R.id.compass would be reported.
    missingId: {
      id = R.id.activityProgress;
      ProgressBar activityProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityProgress == null) {
        break missingId;
      }

      id = R.id.cameraSetBtn;
      AppCompatImageButton cameraSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetBtn == null) {
        break missingId;
      }

      id = R.id.compass;
      AppCompatImageView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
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

      id = R.id.latLngLayout;
      LinearLayout latLngLayout = ViewBindings.findChildViewById(rootView, id);
      if (latLngLayout == null) {
        break missingId;
      }

      id = R.id.latitude;
      AppCompatTextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.live_earth_map_constraint;
      ConstraintLayout liveEarthMapConstraint = ViewBindings.findChildViewById(rootView, id);
      if (liveEarthMapConstraint == null) {
        break missingId;
      }

      id = R.id.longitude;
      AppCompatTextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.mapLayer;
      View mapLayer = ViewBindings.findChildViewById(rootView, id);
      if (mapLayer == null) {
        break missingId;
      }
      // The plain view found under R.id.mapLayer goes to MapLayerDialogBinding.bind, and only the
      // binding it returns is kept for the constructor.
      MapLayerDialogBinding binding_mapLayer = MapLayerDialogBinding.bind(mapLayer);

      id = R.id.mapStyleBtn;
      AppCompatImageView mapStyleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapStyleBtn == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigation;
      Button navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchLoc;
      ImageView searchLoc = ViewBindings.findChildViewById(rootView, id);
      if (searchLoc == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // The included banner gets the same treatment: it is looked up as a plain View and then
      // bound as a BannerMiBinding.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      id = R.id.txt_address;
      RobotoTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed, so every argument meets the constructor's
      // non-null annotations. rootView itself is cast rather than looked up because it is the
      // layout's top view.
      return new ActivityLiveErathMapBinding((ConstraintLayout) rootView, activityProgress,
          cameraSetBtn, compass, compassAppBar, divider10, divider8, gpsDetection,
          imageFilterButton, latLngLayout, latitude, liveEarthMapConstraint, longitude,
          binding_mapLayer, mapStyleBtn, mapView, navigation, searchBar, searchLoc, binding_smallAd,
          txtAddress);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the error
    // message says which element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
