/*
 * Binds the weather_item layout, whose root is a CardView, to five typed references to its child
 * views. inflate creates the layout and passes the new root to bind, and bind also accepts a tree
 * inflated elsewhere. bind resolves each child by id in a fixed order and builds the instance only
 * when all five are found. Otherwise it throws with the first missing view's resource name.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class WeatherItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView currentWeekDate;

  @NonNull
  public final AppCompatTextView currentWeekDayTemperature;

  @NonNull
  public final AppCompatTextView currentWeekDays;

  /**
   * A Lottie animation view; declaring any other class under id currentWeekWeatherIcon makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView currentWeekWeatherIcon;

  /**
   * A child ConstraintLayout under id itemView, separate from the CardView root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  private WeatherItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView currentWeekDate,
      @NonNull AppCompatTextView currentWeekDayTemperature,
      @NonNull AppCompatTextView currentWeekDays,
      @NonNull LottieAnimationView currentWeekWeatherIcon, @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.currentWeekDate = currentWeekDate;
    this.currentWeekDayTemperature = currentWeekDayTemperature;
    this.currentWeekDays = currentWeekDays;
    this.currentWeekWeatherIcon = currentWeekWeatherIcon;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML attributes and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the CardView root that
    // bind expects rather than the parent.
    View root = inflater.inflate(R.layout.weather_item, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the error path after this labeled block, and only five successes
    // reach the constructor. The checks run in order, so a layout missing both currentWeekDays and
    // itemView is reported as missing currentWeekDays.
    missingId: {
      id = R.id.currentWeekDate;
      AppCompatTextView currentWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekDate == null) {
        break missingId;
      }

      id = R.id.currentWeekDayTemperature;
      AppCompatTextView currentWeekDayTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekDayTemperature == null) {
        break missingId;
      }

      id = R.id.currentWeekDays;
      AppCompatTextView currentWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekDays == null) {
        break missingId;
      }

      id = R.id.currentWeekWeatherIcon;
      LottieAnimationView currentWeekWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekWeatherIcon == null) {
        break missingId;
      }

      id = R.id.itemView;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even with every child
      // present.
      return new WeatherItemBinding((CardView) rootView, currentWeekDate,
          currentWeekDayTemperature, currentWeekDays, currentWeekWeatherIcon, itemView);
    }
    // id holds the id from the failed lookup; getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
