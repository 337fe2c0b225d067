/*
 * Binds an item layout whose root is a CardView holding two image views, a ConstraintLayout and a
 * title text. Both inflate overloads delegate to bind. bind finds four children by id and reuses
 * the root itself as locationCardView. It throws a NullPointerException naming the first missing
 * id.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class MainSreenItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bgIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final CardView locationCardView;

  @NonNull
  public final AppCompatTextView moduleTitle;

  private MainSreenItemviewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView bgIcon,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout itemLayout,
      @NonNull CardView locationCardView, @NonNull AppCompatTextView moduleTitle) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.locationCardView = locationCardView;
    this.moduleTitle = moduleTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSreenItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSreenItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.main_sreen_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSreenItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_icon;
      AppCompatImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A ConstraintLayout nested inside the card, distinct from the root.
      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // No lookup here because the root already is this card. This step cannot cause the
      // missing-id exception. The cast fails with ClassCastException if the root is another type.
      CardView locationCardView = (CardView) rootView;

      id = R.id.moduleTitle;
      AppCompatTextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      return new MainSreenItemviewBinding((CardView) rootView, bgIcon, icon, itemLayout,
          locationCardView, moduleTitle);
    }
    // If moduleTitle is absent, every earlier lookup has passed and id was set to moduleTitle
    // after the card step, so the message names moduleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
