/*
 * Binds the daily_card layout, whose ConstraintLayout root holds two TextViews and a
 * LottieAnimationView, and exposes them as public final fields. inflate creates the tree and hands
 * it to bind. bind finds dDate, dIcon and dTemp in that order and builds the holder only when all
 * three exist. Otherwise it throws, naming the first one missing.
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

public final class DailyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dDate;

  @NonNull
  public final LottieAnimationView dIcon;

  @NonNull
  public final TextView dTemp;

  /**
   * The constructor is private, so bind, reached directly or through inflate, is the only way an
   * instance is created, and each field is set exactly once here.
   */
  private DailyCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dDate,
      @NonNull LottieAnimationView dIcon, @NonNull TextView dTemp) {
    this.rootView = rootView;
    this.dDate = dDate;
    this.dIcon = dIcon;
    this.dTemp = dTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using a non-null parent's layout
    // parameters. addView then runs only for a true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.daily_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the break carries the failing id out of the block.
    // If dDate and dIcon are found but dTemp is not, the exception message ends with the resource
    // name of dTemp.
    missingId: {
      id = R.id.dDate;
      TextView dDate = ViewBindings.findChildViewById(rootView, id);
      if (dDate == null) {
        break missingId;
      }

      id = R.id.dIcon;
      LottieAnimationView dIcon = ViewBindings.findChildViewById(rootView, id);
      if (dIcon == null) {
        break missingId;
      }

      id = R.id.dTemp;
      TextView dTemp = ViewBindings.findChildViewById(rootView, id);
      if (dTemp == null) {
        break missingId;
      }

      // Construction happens only after every lookup succeeded, so no field of the result is null;
      // a root that is not a ConstraintLayout fails this cast.
      return new DailyCardBinding((ConstraintLayout) rootView, dDate, dIcon, dTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
