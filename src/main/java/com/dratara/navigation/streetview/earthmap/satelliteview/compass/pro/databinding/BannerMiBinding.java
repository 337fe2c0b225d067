/*
 * Binds the banner_mi layout, whose root LinearLayout holds a required adContainer LinearLayout.
 * Other bindings include it as their smallAd field by calling bind on the included view. bind
 * throws a NullPointerException naming adContainer when that child is absent.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class BannerMiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * Holds the root itself, so mainAdsView and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout mainAdsView;

  private BannerMiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull LinearLayout mainAdsView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.mainAdsView = mainAdsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches instead; attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.banner_mi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout; when other bindings call bind
      // on their smallAd view, that included view must therefore be a LinearLayout.
      LinearLayout mainAdsView = (LinearLayout) rootView;

      return new BannerMiBinding((LinearLayout) rootView, adContainer, mainAdsView);
    }
    // Only adContainer can be missing here, so the message always ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
