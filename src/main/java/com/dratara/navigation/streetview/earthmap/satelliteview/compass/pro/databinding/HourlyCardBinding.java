/*
 * Binds the hourly_card layout: a ConstraintLayout root holding three TextViews and a
 * LottieAnimationView. inflate builds the tree and hands it to bind. bind looks up hHumidity,
 * hIcon, hTemp and hTime in that order and builds the holder only when all four are found; the
 * first absent one is named in a NullPointerException. Callers set content through the public
 * final fields.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class HourlyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hHumidity;

  @NonNull
  public final LottieAnimationView hIcon;

  @NonNull
  public final TextView hTemp;

  @NonNull
  public final TextView hTime;

  private HourlyCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hHumidity,
      @NonNull LottieAnimationView hIcon, @NonNull TextView hTemp, @NonNull TextView hTime) {
    this.rootView = rootView;
    this.hHumidity = hHumidity;
    this.hIcon = hIcon;
    this.hTemp = hTemp;
    this.hTime = hTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below. That step runs only for attachToParent
    // true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.hourly_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id at the first child not
    // found. For example, with hHumidity and hIcon present but hTemp absent, hTemp is reported and
    // hTime is not looked up.
    missingId: {
      id = R.id.hHumidity;
      TextView hHumidity = ViewBindings.findChildViewById(rootView, id);
      if (hHumidity == null) {
        break missingId;
      }

      id = R.id.hIcon;
      LottieAnimationView hIcon = ViewBindings.findChildViewById(rootView, id);
      if (hIcon == null) {
        break missingId;
      }

      id = R.id.hTemp;
      TextView hTemp = ViewBindings.findChildViewById(rootView, id);
      if (hTemp == null) {
        break missingId;
      }

      id = R.id.hTime;
      TextView hTime = ViewBindings.findChildViewById(rootView, id);
      if (hTime == null) {
        break missingId;
      }

      // All four lookups succeeded here, so no field is null; the root must be a ConstraintLayout
      // for the cast to pass.
      return new HourlyCardBinding((ConstraintLayout) rootView, hHumidity, hIcon, hTemp, hTime);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows, for
    // instance, the package followed by :id/hTemp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
