/*
 * Binds the views of the image compression screen, including its button, preview image, progress
 * bar, size and format labels and banner slot, to typed final fields. inflate builds the tree and
 * hands its root to bind. bind requires every listed child, checks them in declaration order, and
 * reports the first missing id by resource name. No public field points at the root here. The root
 * is reached only through getRoot, and it is cast only when the instance is constructed.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityCompressingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompress;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final TextView formatTxt;

  /**
   * Although a Guideline only positions other views, bind still requires it, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final TextView sizeTxt;

  /**
   * A nested binding over the included banner, whose own fields give access to the banner's inner
   * views.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  private ActivityCompressingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompress, @NonNull CardView cardView7,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView countryname,
      @NonNull TextView formatTxt, @NonNull Guideline guideline, @NonNull ImageView image,
      @NonNull AppCompatImageView imageFilterButton, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView selectImage, @NonNull TextView sizeTxt,
      @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.btnCompress = btnCompress;
    this.cardView7 = cardView7;
    this.compassAppBar = compassAppBar;
    this.countryname = countryname;
    this.formatTxt = formatTxt;
    this.guideline = guideline;
    this.image = image;
    this.imageFilterButton = imageFilterButton;
    this.progressBar = progressBar;
    this.selectImage = selectImage;
    this.sizeTxt = sizeTxt;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompressingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. The parent only lends layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_compressing_image, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressingImageBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first lookup that comes back null ends the block. For example, with sizeTxt and
      // btnCompress both absent, btnCompress is reported because it is checked first.
      id = R.id.btnCompress;
      Button btnCompress = ViewBindings.findChildViewById(rootView, id);
      if (btnCompress == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.countryname;
      AppCompatTextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.formatTxt;
      TextView formatTxt = ViewBindings.findChildViewById(rootView, id);
      if (formatTxt == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectImage;
      AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.sizeTxt;
      TextView sizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizeTxt == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Failures inside the banner's own layout come out of BannerMiBinding.bind, not out of the
      // missing-id report below.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityCompressingImageBinding((ConstraintLayout) rootView, btnCompress, cardView7,
          compassAppBar, countryname, formatTxt, guideline, image, imageFilterButton, progressBar,
          selectImage, sizeTxt, binding_smallAd);
    }
    // id still holds the value set before the lookup that broke out, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
