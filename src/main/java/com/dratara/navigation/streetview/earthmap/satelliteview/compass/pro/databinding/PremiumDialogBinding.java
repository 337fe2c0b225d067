/*
 * Binds the premium_dialog layout: a ConstraintLayout root with yes and no TextViews, a cancel
 * ImageView, a Lottie animation view, a CardView, a Guideline and two text views. bind resolves
 * all eight in a fixed order and returns a binding only when each exists, so code showing the
 * dialog can read the public fields directly. Both inflate overloads route through bind.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class PremiumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView NoPremiumDialogBtn;

  @NonNull
  public final TextView YesPremiumDialogBtn;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final CardView cardPre;

  /**
   * A Guideline is still a View with an ID, so the layout must include it or bind fails as for any
   * other child.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * Typed as LottieAnimationView here, although the same resource ID R.id.imageView is bound as an
   * AppCompatImageView in NavHeaderMainBinding. Each bind searches only its own root, so the two
   * do not collide.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView topText;

  private PremiumDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NoPremiumDialogBtn, @NonNull TextView YesPremiumDialogBtn,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull CardView cardPre,
      @NonNull Guideline guideline3, @NonNull LottieAnimationView imageView,
      @NonNull ImageView imgCancel, @NonNull TextView topText) {
    this.rootView = rootView;
    this.NoPremiumDialogBtn = NoPremiumDialogBtn;
    this.YesPremiumDialogBtn = YesPremiumDialogBtn;
    this.appCompatTextView6 = appCompatTextView6;
    this.cardPre = cardPre;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.imgCancel = imgCancel;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes layout params. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception names exactly the child that failed.
    int id;
    // The first absent view ends the block. Example: if cardPre is missing, the three lookups
    // before it succeed, id becomes R.id.cardPre, and guideline3, imageView, imgCancel and topText
    // are never searched.
    missingId: {
      id = R.id.NoPremiumDialogBtn;
      TextView NoPremiumDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (NoPremiumDialogBtn == null) {
        break missingId;
      }

      id = R.id.YesPremiumDialogBtn;
      TextView YesPremiumDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (YesPremiumDialogBtn == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.cardPre;
      CardView cardPre = ViewBindings.findChildViewById(rootView, id);
      if (cardPre == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      // If the view under this ID is not a LottieAnimationView, the assignment throws
      // ClassCastException rather than taking the null branch.
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      return new PremiumDialogBinding((ConstraintLayout) rootView, NoPremiumDialogBtn,
          YesPremiumDialogBtn, appCompatTextView6, cardPre, guideline3, imageView, imgCancel,
          topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
