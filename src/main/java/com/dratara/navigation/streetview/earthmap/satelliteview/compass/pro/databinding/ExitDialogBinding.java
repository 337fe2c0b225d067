/*
 * Holds six named views of the exit_dialog layout under a FrameLayout root: two
 * AppCompatImageViews, an AppCompatTextView, a LinearLayout and two AppCompatButtons. inflate
 * builds the tree and passes it to bind. bind checks app_icon, canelTxt, cross, linearLayout4,
 * noBtn and yesBtn in that order and constructs the holder only when every one is present. Callers
 * read the public final fields to work with the views; nothing in this class sets text, images or
 * listeners.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatTextView canelTxt;

  @NonNull
  public final AppCompatImageView cross;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatButton noBtn;

  @NonNull
  public final AppCompatButton yesBtn;

  /**
   * Private, so instances come only from bind; each argument has already been checked as non-null
   * there.
   */
  private ExitDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView appIcon,
      @NonNull AppCompatTextView canelTxt, @NonNull AppCompatImageView cross,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatButton noBtn,
      @NonNull AppCompatButton yesBtn) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.canelTxt = canelTxt;
    this.cross = cross;
    this.linearLayout4 = linearLayout4;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // below. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, each assigning id first, so a break leaves id at the first
    // missing child and later children are never searched. For example, if the first four are
    // found but noBtn is absent, yesBtn is not looked up at all and noBtn is the one reported.
    missingId: {
      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.canelTxt;
      AppCompatTextView canelTxt = ViewBindings.findChildViewById(rootView, id);
      if (canelTxt == null) {
        break missingId;
      }

      id = R.id.cross;
      AppCompatImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.noBtn;
      AppCompatButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root itself must be a FrameLayout or
      // the cast throws.
      return new ExitDialogBinding((FrameLayout) rootView, appIcon, canelTxt, cross, linearLayout4,
          noBtn, yesBtn);
    }
    // getResourceName yields the package:type/entry form, so a missing noBtn produces a message
    // ending in the app package followed by :id/noBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
