/*
 * Binds the home_card layout: a ConstraintLayout root with an ImageView and a TextView. inflate
 * builds the tree and passes it to bind. bind finds homeImg, then homeTitle, and returns the
 * holder only when both are present. Otherwise it throws naming the first id not found.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class HomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final TextView homeTitle;

  private HomeCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeImg,
      @NonNull TextView homeTitle) {
    this.rootView = rootView;
    this.homeImg = homeImg;
    this.homeTitle = homeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses a non-null parent's layout parameters. The view is
    // added afterwards only for a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the break carries the failing id. If homeImg is missing,
    // homeTitle is never searched and homeImg is named in the message.
    missingId: {
      id = R.id.homeImg;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.homeTitle;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      // Reached only with both views non-null; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HomeCardBinding((ConstraintLayout) rootView, homeImg, homeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
