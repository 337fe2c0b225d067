/*
 * Binds the activity_speedometer layout, which holds a SpeedView gauge and a DigitalClock, to
 * typed fields. inflate produces the view tree from the layout resource and passes its root to
 * bind. bind resolves eighteen children by ID in a fixed order and wraps smallAd in a
 * BannerMiBinding. It then either builds the binding through the private constructor or throws,
 * naming the first missing view. Buttons such as start and ConstraintLayouts such as startBtn are
 * separate views with their own IDs, and each one is required.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DigitalClock;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.SpeedView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivitySpeedometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constTime;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final LinearLayout letsGoLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Button-typed view, separate from the pauseBtn ConstraintLayout below, which has its own ID;
   * start/startBtn and stop/stopBtn follow the same split.
   */
  @NonNull
  public final AppCompatButton pause;

  @NonNull
  public final ConstraintLayout pauseBtn;

  /**
   * Nested binding over the smallAd child rather than the raw View.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * Gauge view from the speedviewlib library; the binding only keeps the reference.
   */
  @NonNull
  public final SpeedView speedometer;

  @NonNull
  public final ConstraintLayout speedometerAppBar;

  @NonNull
  public final ConstraintLayout speedometerCardView;

  @NonNull
  public final AppCompatButton start;

  @NonNull
  public final ConstraintLayout startBtn;

  @NonNull
  public final AppCompatButton stop;

  @NonNull
  public final ConstraintLayout stopBtn;

  @NonNull
  public final DigitalClock time;

  @NonNull
  public final AppCompatTextView timeTreavel;

  @NonNull
  public final AppCompatTextView totalDistance;

  /**
   * Private: bind is the only caller, and it passes each view only after its null check.
   */
  private ActivitySpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constTime, @NonNull AppCompatTextView countryname,
      @NonNull AppCompatImageView imageFilterButton, @NonNull LinearLayout letsGoLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatButton pause,
      @NonNull ConstraintLayout pauseBtn, @NonNull BannerMiBinding smallAd,
      @NonNull SpeedView speedometer, @NonNull ConstraintLayout speedometerAppBar,
      @NonNull ConstraintLayout speedometerCardView, @NonNull AppCompatButton start,
      @NonNull ConstraintLayout startBtn, @NonNull AppCompatButton stop,
      @NonNull ConstraintLayout stopBtn, @NonNull DigitalClock time,
      @NonNull AppCompatTextView timeTreavel, @NonNull AppCompatTextView totalDistance) {
    this.rootView = rootView;
    this.constTime = constTime;
    this.countryname = countryname;
    this.imageFilterButton = imageFilterButton;
    this.letsGoLayout = letsGoLayout;
    this.nestedScrollView = nestedScrollView;
    this.pause = pause;
    this.pauseBtn = pauseBtn;
    this.smallAd = smallAd;
    this.speedometer = speedometer;
    this.speedometerAppBar = speedometerAppBar;
    this.speedometerCardView = speedometerCardView;
    this.start = start;
    this.startBtn = startBtn;
    this.stop = stop;
    this.stopBtn = stopBtn;
    this.time = time;
    this.timeTreavel = timeTreavel;
    this.totalDistance = totalDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false lets the parent shape the layout params, and
    // addView then attaches the root only on request. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks out with id naming that view, skipping the
    // constructor call and falling through to the exception. The order of the checks decides which
    // missing view gets reported.
    missingId: {
      id = R.id.constTime;
      ConstraintLayout constTime = ViewBindings.findChildViewById(rootView, id);
      if (constTime == null) {
        break missingId;
      }

      id = R.id.countryname;
      AppCompatTextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.letsGoLayout;
      LinearLayout letsGoLayout = ViewBindings.findChildViewById(rootView, id);
      if (letsGoLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pause;
      AppCompatButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pauseBtn;
      ConstraintLayout pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Converted to the nested binding immediately, ahead of the remaining lookups.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      id = R.id.speedometer;
      // If the view under this ID were of another type, this assignment would fail with
      // ClassCastException rather than the missing-view error.
      SpeedView speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.speedometer_app_bar;
      ConstraintLayout speedometerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (speedometerAppBar == null) {
        break missingId;
      }

      id = R.id.speedometer_cardView;
      ConstraintLayout speedometerCardView = ViewBindings.findChildViewById(rootView, id);
      if (speedometerCardView == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startBtn;
      ConstraintLayout startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.stop;
      AppCompatButton stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      ConstraintLayout stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.time;
      DigitalClock time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeTreavel;
      AppCompatTextView timeTreavel = ViewBindings.findChildViewById(rootView, id);
      if (timeTreavel == null) {
        break missingId;
      }

      id = R.id.totalDistance;
      AppCompatTextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child was found.
      return new ActivitySpeedometerBinding((ConstraintLayout) rootView, constTime, countryname,
          imageFilterButton, letsGoLayout, nestedScrollView, pause, pauseBtn, binding_smallAd,
          speedometer, speedometerAppBar, speedometerCardView, start, startBtn, stop, stopBtn, time,
          timeTreavel, totalDistance);
    }
    // Example: if all lookups succeed until timeTreavel returns null, id holds R.id.timeTreavel,
    // and the message ends with its package:id/timeTreavel name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
