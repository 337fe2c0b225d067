/*
 * Gives typed access to the views of the activity_number_locate layout: an EditText, an ImageView,
 * a MaxSpinner inside a RelativeLayout, an osmdroid MapView, a Guideline and a nested banner
 * binding. Either inflate overload produces the root and passes it to bind, and bind can also be
 * called alone on an existing root. Each of the eleven child references is looked up once in bind
 * and never changes afterwards.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.utils.MaxSpinner;

import org.osmdroid.views.MapView;

public final class ActivityNumberLocateBinding implements ViewBinding {
  /**
   * No public field aliases the root in this layout, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final EditText editText;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it, so
   * removing it from the layout makes binding throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView searchBtn;

  /**
   * Built in bind by BannerMiBinding.bind from the view found under R.id.smallAd.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  @NonNull
  public final MaxSpinner spinner04;

  @NonNull
  public final RelativeLayout spinnerRL;

  @NonNull
  public final View view4;

  /**
   * Every reference arrives already checked non-null by bind; the constructor only stores them.
   */
  private ActivityNumberLocateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView countryname,
      @NonNull EditText editText, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView imageFilterButton, @NonNull MapView mapView,
      @NonNull ImageView searchBtn, @NonNull BannerMiBinding smallAd,
      @NonNull MaxSpinner spinner04, @NonNull RelativeLayout spinnerRL, @NonNull View view4) {
    this.rootView = rootView;
    this.compassAppBar = compassAppBar;
    this.countryname = countryname;
    this.editText = editText;
    this.guideline3 = guideline3;
    this.imageFilterButton = imageFilterButton;
    this.mapView = mapView;
    this.searchBtn = searchBtn;
    this.smallAd = smallAd;
    this.spinner04 = spinner04;
    this.spinnerRL = spinnerRL;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; the caller adds the root wherever it is needed.
   */
  @NonNull
  public static ActivityNumberLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is the layout root, which bind expects, and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_number_locate, parent, false);
    // Requires a non-null parent when true; the root is added after inflation and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order, and an earlier missing view hides any later ones, so
   * fixing one may reveal the next in the following exception.
   */
  @NonNull
  public static ActivityNumberLocateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.countryname;
      AppCompatTextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      id = R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // The nested binding is created before spinner04 and the later views are checked, so it is
      // built even when a later lookup fails and the whole result is discarded.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      id = R.id.spinner04;
      // findChildViewById returns its result through an unchecked generic cast, so a view of
      // another type under this ID fails with ClassCastException at this assignment.
      MaxSpinner spinner04 = ViewBindings.findChildViewById(rootView, id);
      if (spinner04 == null) {
        break missingId;
      }

      id = R.id.spinnerRL;
      RelativeLayout spinnerRL = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRL == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast here throws if the layout's top
      // element is not a ConstraintLayout.
      return new ActivityNumberLocateBinding((ConstraintLayout) rootView, compassAppBar, countryname,
          editText, guideline3, imageFilterButton, mapView, searchBtn, binding_smallAd, spinner04,
          spinnerRL, view4);
    }
    // Each assignment to id comes before its null check, so id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
