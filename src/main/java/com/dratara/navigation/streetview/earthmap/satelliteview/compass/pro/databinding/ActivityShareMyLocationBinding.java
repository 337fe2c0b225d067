/*
 * Binds the activity_share_my_location layout, whose views include an osmdroid MapView, to typed
 * fields. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * resolves nineteen children by ID in a fixed order, stops at the first one missing and reports it
 * by resource name. Two children, mapLayer and smallAd, are wrapped in nested bindings, and the
 * root itself also serves as the shareMyLocationLayout field. The resulting object holds only
 * final references into that one tree.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.View.RobotoTextView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

import org.osmdroid.views.MapView;

public final class ActivityShareMyLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton cameraSetBtn;

  @NonNull
  public final AppCompatImageView compass;

  @NonNull
  public final ConstraintLayout compassAppBar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; divider8 is the
   * same.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider8;

  @NonNull
  public final AppCompatTextView gpsDetection;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final AppCompatTextView latitude;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView longitude;

  /**
   * Nested binding over the mapLayer child, built by MapLayerDialogBinding.bind, so that layout's
   * inner views are reached through it.
   */
  @NonNull
  public final MapLayerDialogBinding mapLayer;

  @NonNull
  public final AppCompatImageButton mapLayersBtn;

  /**
   * The osmdroid map widget from the layout; this binding only holds the reference and does
   * nothing with the map's lifecycle.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatButton navigateBtn;

  @NonNull
  public final AppCompatImageButton nearbyPlacesBtn;

  @NonNull
  public final ProgressBar newarByProgress;

  @NonNull
  public final AppCompatImageButton shareLocation;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root instead of
   * searching for it by ID.
   */
  @NonNull
  public final ConstraintLayout shareMyLocationLayout;

  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * Custom text view type from the app's CompassScreen.View package, bound under the txt_address
   * ID.
   */
  @NonNull
  public final RobotoTextView txtAddress;

  /**
   * Private so callers go through bind, which supplies every argument only after its null check.
   */
  private ActivityShareMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton cameraSetBtn, @NonNull AppCompatImageView compass,
      @NonNull ConstraintLayout compassAppBar, @NonNull View divider10, @NonNull View divider8,
      @NonNull AppCompatTextView gpsDetection, @NonNull AppCompatImageView imageFilterButton,
      @NonNull AppCompatTextView latitude, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatTextView longitude, @NonNull MapLayerDialogBinding mapLayer,
      @NonNull AppCompatImageButton mapLayersBtn, @NonNull MapView mapView,
      @NonNull AppCompatButton navigateBtn, @NonNull AppCompatImageButton nearbyPlacesBtn,
      @NonNull ProgressBar newarByProgress, @NonNull AppCompatImageButton shareLocation,
      @NonNull ConstraintLayout shareMyLocationLayout, @NonNull BannerMiBinding smallAd,
      @NonNull RobotoTextView txtAddress) {
    this.rootView = rootView;
    this.cameraSetBtn = cameraSetBtn;
    this.compass = compass;
    this.compassAppBar = compassAppBar;
    this.divider10 = divider10;
    this.divider8 = divider8;
    this.gpsDetection = gpsDetection;
    this.imageFilterButton = imageFilterButton;
    this.latitude = latitude;
    this.linearLayout3 = linearLayout3;
    this.longitude = longitude;
    this.mapLayer = mapLayer;
    this.mapLayersBtn = mapLayersBtn;
    this.mapView = mapView;
    this.navigateBtn = navigateBtn;
    this.nearbyPlacesBtn = nearbyPlacesBtn;
    this.newarByProgress = newarByProgress;
    this.shareLocation = shareLocation;
    this.shareMyLocationLayout = shareMyLocationLayout;
    this.smallAd = smallAd;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root neither attaches nor receives parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container while
    // leaving attachment to addView below. attachToParent true with a null parent fails on that
    // addView call.
    View root = inflater.inflate(R.layout.activity_share_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMyLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup exits this labeled block with id set to the view that was missing, bypassing
    // the return and reaching the throw at the end. Because the checks run top to bottom, a layout
    // missing several views reports only the earliest one.
    missingId: {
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

      id = R.id.latitude;
      AppCompatTextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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
      // The nested binding is built as soon as mapLayer is found, before the later lookups. It is
      // therefore created even when a later child turns out missing and bind throws.
      MapLayerDialogBinding binding_mapLayer = MapLayerDialogBinding.bind(mapLayer);

      id = R.id.mapLayersBtn;
      AppCompatImageButton mapLayersBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersBtn == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      AppCompatButton navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.nearbyPlacesBtn;
      AppCompatImageButton nearbyPlacesBtn = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlacesBtn == null) {
        break missingId;
      }

      id = R.id.newarByProgress;
      ProgressBar newarByProgress = ViewBindings.findChildViewById(rootView, id);
      if (newarByProgress == null) {
        break missingId;
      }

      id = R.id.shareLocation;
      AppCompatImageButton shareLocation = ViewBindings.findChildViewById(rootView, id);
      if (shareLocation == null) {
        break missingId;
      }

      // No ID lookup here: the root is cast and used as this field, so it can never take the
      // missing-view path. It fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout shareMyLocationLayout = (ConstraintLayout) rootView;

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      // The field is txtAddress but the resource ID is txt_address; an error message would name
      // the latter.
      id = R.id.txt_address;
      RobotoTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as shareMyLocationLayout.
      return new ActivityShareMyLocationBinding((ConstraintLayout) rootView, cameraSetBtn, compass,
          compassAppBar, divider10, divider8, gpsDetection, imageFilterButton, latitude,
          linearLayout3, longitude, binding_mapLayer, mapLayersBtn, mapView, navigateBtn,
          nearbyPlacesBtn, newarByProgress, shareLocation, shareMyLocationLayout, binding_smallAd,
          txtAddress);
    }
    // Example: with every view up to mapLayersBtn present but mapView absent, id equals
    // R.id.mapView here, and the message ends in the package:id/mapView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
