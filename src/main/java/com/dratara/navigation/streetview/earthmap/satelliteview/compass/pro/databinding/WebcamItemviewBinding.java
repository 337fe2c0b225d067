/*
 * Binds the webcam_itemview layout, whose root is a ConstraintLayout, to seven typed references to
 * its child views. The inflate methods inflate that layout and pass the new root to bind, and bind
 * can also wrap a tree inflated elsewhere. bind resolves each child by id in a fixed order and
 * builds the instance only when all seven exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class WebcamItemviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatTextView placeAddress;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ProgressBar webCamImageProgress;

  @NonNull
  public final AppCompatImageView webcamImage;

  /**
   * A CardView child under id webcamImageCard, separate from the ConstraintLayout root.
   */
  @NonNull
  public final CardView webcamImageCard;

  @NonNull
  public final AppCompatTextView webcamLocation;

  /**
   * Private, so instances come only from bind after each child has been found and checked for
   * null.
   */
  private WebcamItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull AppCompatTextView placeAddress, @NonNull ImageView playBtn,
      @NonNull ProgressBar webCamImageProgress, @NonNull AppCompatImageView webcamImage,
      @NonNull CardView webcamImageCard, @NonNull AppCompatTextView webcamLocation) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.placeAddress = placeAddress;
    this.playBtn = playBtn;
    this.webCamImageProgress = webCamImageProgress;
    this.webcamImage = webcamImage;
    this.webcamImageCard = webcamImageCard;
    this.webcamLocation = webcamLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebcamItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its XML attributes and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebcamItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root rather than the parent; the
    // parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.webcam_itemview, parent, false);
    // The manual add keeps root as the inflated view; a true flag with a null parent throws on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebcamItemviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block to the error code after it, so the return
    // runs only when all seven lookups succeed. Because they run in the order shown, a layout
    // lacking both playBtn and webcamLocation is reported as missing playBtn.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.placeAddress;
      AppCompatTextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.webCamImageProgress;
      ProgressBar webCamImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (webCamImageProgress == null) {
        break missingId;
      }

      id = R.id.webcamImage;
      AppCompatImageView webcamImage = ViewBindings.findChildViewById(rootView, id);
      if (webcamImage == null) {
        break missingId;
      }

      id = R.id.webcamImageCard;
      CardView webcamImageCard = ViewBindings.findChildViewById(rootView, id);
      if (webcamImageCard == null) {
        break missingId;
      }

      id = R.id.webcamLocation;
      AppCompatTextView webcamLocation = ViewBindings.findChildViewById(rootView, id);
      if (webcamLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child lookup has passed.
      return new WebcamItemviewBinding((ConstraintLayout) rootView, imageView4, placeAddress,
          playBtn, webCamImageProgress, webcamImage, webcamImageCard, webcamLocation);
    }
    // id still holds the id of the lookup that failed, which getResourceName turns into the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
