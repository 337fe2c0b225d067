/*
 * Binds a layout whose root is a CardView holding a rating bar, three image views, two text views
 * and a RelativeLayout. Both inflate overloads create the tree and delegate to bind. bind looks up
 * those seven children by id in a fixed order and reuses the root as exampleView. It casts the
 * root to CardView, or throws a NullPointerException naming the first absent id. The object keeps
 * only final view references.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class NativeAdMopubLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RatingBar adStars;

  /**
   * Not a child view. It holds the root CardView itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final CardView exampleView;

  /**
   * Typed AppCompatImageView, unlike the other two images. A view with this id of a class outside
   * that type makes bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView nativeAdIconImage;

  @NonNull
  public final ImageView nativeAdMainImage;

  @NonNull
  public final ImageView nativeAdPrivacyInformationIconImage;

  @NonNull
  public final TextView nativeAdText;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final RelativeLayout rl;

  private NativeAdMopubLayoutBinding(@NonNull CardView rootView, @NonNull RatingBar adStars,
      @NonNull CardView exampleView, @NonNull AppCompatImageView nativeAdIconImage,
      @NonNull ImageView nativeAdMainImage, @NonNull ImageView nativeAdPrivacyInformationIconImage,
      @NonNull TextView nativeAdText, @NonNull TextView nativeAdTitle,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.adStars = adStars;
    this.exampleView = exampleView;
    this.nativeAdIconImage = nativeAdIconImage;
    this.nativeAdMainImage = nativeAdMainImage;
    this.nativeAdPrivacyInformationIconImage = nativeAdPrivacyInformationIconImage;
    this.nativeAdText = nativeAdText;
    this.nativeAdTitle = nativeAdTitle;
    this.rl = rl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMopubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMopubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root suitable layout params. addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.native_ad_mopub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMopubLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      // Taken from the root with no id lookup, so it cannot trigger the missing-id exception. id
      // keeps the value from the rating bar step until the next lookup resets it.
      CardView exampleView = (CardView) rootView;

      id = R.id.native_ad_icon_image;
      AppCompatImageView nativeAdIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconImage == null) {
        break missingId;
      }

      id = R.id.native_ad_main_image;
      ImageView nativeAdMainImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMainImage == null) {
        break missingId;
      }

      id = R.id.native_ad_privacy_information_icon_image;
      ImageView nativeAdPrivacyInformationIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.native_ad_text;
      TextView nativeAdText = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdText == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.rl;
      // The last lookup, which runs only when every view before it was found.
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      return new NativeAdMopubLayoutBinding((CardView) rootView, adStars, exampleView,
          nativeAdIconImage, nativeAdMainImage, nativeAdPrivacyInformationIconImage, nativeAdText,
          nativeAdTitle, rl);
    }
    // If native_ad_main_image is missing, id stays at that id. The privacy icon, text, title and
    // rl ids are never looked up, so only native_ad_main_image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
