/*
 * Holds typed references for the activity_navstart_screen layout: five looked-up views, a nested
 * banner binding, and the ConstraintLayout root. The root is exposed both through getRoot and as
 * startNavigationLayout. inflate builds the layout and passes it to bind. bind checks each id in a
 * fixed order and throws a NullPointerException naming the first one that is missing.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public final class ActivityNavstartScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar destProg;

  @NonNull
  public final AppCompatTextView gpsDetection;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final AppCompatButton letNavigate;

  @NonNull
  public final MapView mapView;

  /**
   * The binding of the included banner found under R.id.smallAd, not the plain view.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * The same object as the private root, because bind assigns rootView to it instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout startNavigationLayout;

  private ActivityNavstartScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar destProg, @NonNull AppCompatTextView gpsDetection,
      @NonNull AppCompatImageView imageFilterButton, @NonNull AppCompatButton letNavigate,
      @NonNull MapView mapView, @NonNull BannerMiBinding smallAd,
      @NonNull ConstraintLayout startNavigationLayout) {
    this.rootView = rootView;
    this.destProg = destProg;
    this.gpsDetection = gpsDetection;
    this.imageFilterButton = imageFilterButton;
    this.letNavigate = letNavigate;
    this.mapView = mapView;
    this.smallAd = smallAd;
    this.startNavigationLayout = startNavigationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityNavstartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavstartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root. If attachToParent is true,
    // parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_navstart_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all five looked-up views and the banner are present. Otherwise it
   * throws NullPointerException with the missing id's resource name.
   */
  @NonNull
  public static ActivityNavstartScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The outer id is updated before each lookup, so after break it identifies the first view not
    // found.
    missingId: {
      id = R.id.destProg;
      ProgressBar destProg = ViewBindings.findChildViewById(rootView, id);
      if (destProg == null) {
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

      id = R.id.letNavigate;
      AppCompatButton letNavigate = ViewBindings.findChildViewById(rootView, id);
      if (letNavigate == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // The found view is turned into a BannerMiBinding, and only that binding reaches the
      // constructor.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      // Taking the root directly means this step cannot fail on a missing id. The cast can still
      // throw ClassCastException if the top element is not a ConstraintLayout.
      ConstraintLayout startNavigationLayout = (ConstraintLayout) rootView;

      // The root is passed twice: once as the private root field and once as
      // startNavigationLayout.
      return new ActivityNavstartScreenBinding((ConstraintLayout) rootView, destProg, gpsDetection,
          imageFilterButton, letNavigate, mapView, binding_smallAd, startNavigationLayout);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
