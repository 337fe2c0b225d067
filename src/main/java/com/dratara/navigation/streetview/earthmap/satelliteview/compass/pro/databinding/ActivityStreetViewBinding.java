/*
 * Binds the activity_street_view layout, exposing a progress bar, a back button, a KenBurnsView
 * image and a nested binding for an included view. Both inflate overloads end in bind, which
 * resolves the four children in order and fails with a NullPointerException naming the first
 * absent ID. The smallAd child is not stored as a View; BannerMiBinding.bind wraps it, and callers
 * reach it through that nested binding.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityStreetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar activityProgress;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Nested binding built from the view found under ID smallAd, not that View itself.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  @NonNull
  public final KenBurnsView streetImage;

  private ActivityStreetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar activityProgress, @NonNull AppCompatImageView backBtn,
      @NonNull BannerMiBinding smallAd, @NonNull KenBurnsView streetImage) {
    this.rootView = rootView;
    this.activityProgress = activityProgress;
    this.backBtn = backBtn;
    this.smallAd = smallAd;
    this.streetImage = streetImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_street_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityProgress;
      ProgressBar activityProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityProgress == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Runs before the streetImage lookup, so the nested binding is already built even when
      // streetImage then turns out to be missing and the method throws.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      id = R.id.streetImage;
      KenBurnsView streetImage = ViewBindings.findChildViewById(rootView, id);
      if (streetImage == null) {
        break missingId;
      }

      return new ActivityStreetViewBinding((ConstraintLayout) rootView, activityProgress, backBtn,
          binding_smallAd, streetImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
