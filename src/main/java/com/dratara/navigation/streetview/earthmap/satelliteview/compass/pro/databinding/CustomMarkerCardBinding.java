/*
 * Binds the custom_marker_card layout, rooted at a CardView, to an image view, a text view and a
 * button. inflate creates the root and passes it to bind. bind finds the three children in order
 * and only then runs the private constructor, so a returned object always has every field set. A
 * missing child stops bind with a NullPointerException naming its resource.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class CustomMarkerCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView nearbyPlaceIcon;

  @NonNull
  public final AppCompatTextView nearbyPlaceName;

  @NonNull
  public final AppCompatButton shareBtn;

  /**
   * Private; only bind constructs instances, after nearbyPlaceIcon, nearbyPlaceName and shareBtn
   * were all found.
   */
  private CustomMarkerCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView nearbyPlaceIcon, @NonNull AppCompatTextView nearbyPlaceName,
      @NonNull AppCompatButton shareBtn) {
    this.rootView = rootView;
    this.nearbyPlaceIcon = nearbyPlaceIcon;
    this.nearbyPlaceName = nearbyPlaceName;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. parent, when given, only supplies layout params, and
    // addView below attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_marker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Lookups run icon, name, then button, and a break from any of them skips the rest. For
    // example, a missing nearbyPlaceName means shareBtn is never searched.
    missingId: {
      id = R.id.nearbyPlaceIcon;
      AppCompatImageView nearbyPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlaceIcon == null) {
        break missingId;
      }

      id = R.id.nearbyPlaceName;
      AppCompatTextView nearbyPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlaceName == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      AppCompatButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a non-CardView root throws ClassCastException,
      // and only once all three children were found.
      return new CustomMarkerCardBinding((CardView) rootView, nearbyPlaceIcon, nearbyPlaceName,
          shareBtn);
    }
    // id still holds the lookup that failed, so the message names that view and no other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
