/*
 * Binds the views of the altitude meter layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required child in a fixed order and fails on the first one that is absent.
 * The banner slot is wrapped in its own BannerMiBinding rather than exposed as a plain view. An
 * instance cannot change once built, and the constructor is private, so only the static factories
 * can create one.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.View.RobotoTextView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityAlitudeMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar activityProgress;

  @NonNull
  public final AppCompatImageView altitudeDial;

  @NonNull
  public final AppCompatTextView altitudeTxt;

  @NonNull
  public final ConstraintLayout compassAppBar;

  /**
   * Not a child lookup: bind fills this field by casting the root view itself, so it and getRoot
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RobotoTextView currentAddress;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final RadioButton feetCheckBox;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final AppCompatTextView latitude;

  @NonNull
  public final AppCompatTextView longitude;

  @NonNull
  public final RadioButton meterCheckBox;

  /**
   * A nested binding for the included banner layout, so its inner views are reached through
   * smallAd's own fields instead of by id.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * Private, so that only bind can build an instance, and only after every lookup has succeeded;
   * it stores each argument as given.
   */
  private ActivityAlitudeMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar activityProgress, @NonNull AppCompatImageView altitudeDial,
      @NonNull AppCompatTextView altitudeTxt, @NonNull ConstraintLayout compassAppBar,
      @NonNull ConstraintLayout constraintLayout, @NonNull RobotoTextView currentAddress,
      @NonNull CardView detailCard, @NonNull View divider5, @NonNull View divider6,
      @NonNull RadioButton feetCheckBox, @NonNull AppCompatImageView imageFilterButton,
      @NonNull AppCompatTextView latitude, @NonNull AppCompatTextView longitude,
      @NonNull RadioButton meterCheckBox, @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.activityProgress = activityProgress;
    this.altitudeDial = altitudeDial;
    this.altitudeTxt = altitudeTxt;
    this.compassAppBar = compassAppBar;
    this.constraintLayout = constraintLayout;
    this.currentAddress = currentAddress;
    this.detailCard = detailCard;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.feetCheckBox = feetCheckBox;
    this.imageFilterButton = imageFilterButton;
    this.latitude = latitude;
    this.longitude = longitude;
    this.meterCheckBox = meterCheckBox;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlitudeMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlitudeMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent instead of the
    // layout root, and bind needs the layout root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_alitude_meter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlitudeMeterBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // because the first absent one in this sequence ends the block. For example, if both
      // altitudeDial and latitude are gone, the message names altitudeDial.
      id = R.id.activityProgress;
      ProgressBar activityProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityProgress == null) {
        break missingId;
      }

      id = R.id.altitudeDial;
      AppCompatImageView altitudeDial = ViewBindings.findChildViewById(rootView, id);
      if (altitudeDial == null) {
        break missingId;
      }

      id = R.id.altitudeTxt;
      AppCompatTextView altitudeTxt = ViewBindings.findChildViewById(rootView, id);
      if (altitudeTxt == null) {
        break missingId;
      }

      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the NullPointerException below, if the layout
      // root is not a ConstraintLayout. It also leaves id unchanged.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.current_address;
      RobotoTextView currentAddress = ViewBindings.findChildViewById(rootView, id);
      if (currentAddress == null) {
        break missingId;
      }

      id = R.id.detailCard;
      CardView detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.feetCheckBox;
      RadioButton feetCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (feetCheckBox == null) {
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

      id = R.id.longitude;
      AppCompatTextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.meterCheckBox;
      RadioButton meterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (meterCheckBox == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // The banner's inner checks belong to BannerMiBinding.bind, so any failure inside the banner
      // comes from this call and not from the report below.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      return new ActivityAlitudeMeterBinding((ConstraintLayout) rootView, activityProgress,
          altitudeDial, altitudeTxt, compassAppBar, constraintLayout, currentAddress, detailCard,
          divider5, divider6, feetCheckBox, imageFilterButton, latitude, longitude, meterCheckBox,
          binding_smallAd);
    }
    // Reached only by a break, so id still holds the value assigned just before the failed lookup.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
