/*
 * Binds the activity_select_image layout to typed fields. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind looks up ten required children by ID and hands them
 * to the private constructor. The smallAd child is wrapped in its own BannerMiBinding, so its
 * inner views are reached through that object. The finished instance holds only final references
 * into the one tree whose root getRoot returns.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivitySelectImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChoose;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final ConstraintLayout selectImage;

  /**
   * Nested binding built from the smallAd view rather than the raw View, so the banner layout's
   * own children are reached through it.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private so instances come only from bind, which has checked every one of these arguments for
   * null before calling.
   */
  private ActivitySelectImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChoose,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView countryname,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageFilterButton,
      @NonNull ConstraintLayout selectImage, @NonNull BannerMiBinding smallAd,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.compassAppBar = compassAppBar;
    this.countryname = countryname;
    this.guideline = guideline;
    this.imageFilterButton = imageFilterButton;
    this.selectImage = selectImage;
    this.smallAd = smallAd;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and false leaves
    // attaching to the next step. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming that view. That skips
    // the constructor call and falls to the throw below. Lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btnChoose;
      Button btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ConstraintLayout selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Hands the found view to BannerMiBinding.bind to build the nested binding kept in smallAd.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is some other type fails here
      // with ClassCastException even when all children exist.
      return new ActivitySelectImageBinding((ConstraintLayout) rootView, btnChoose, compassAppBar,
          countryname, guideline, imageFilterButton, selectImage, binding_smallAd, textView3,
          textView4, textView5);
    }
    // Example: if btnChoose is found but compass_app_bar is not, id still holds
    // R.id.compass_app_bar, and getResourceName yields the package:id/compass_app_bar form that
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
