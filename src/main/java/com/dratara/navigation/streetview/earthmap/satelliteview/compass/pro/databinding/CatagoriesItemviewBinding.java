/*
 * Binds the catagories_itemview layout, whose root is a CardView, to typed fields for a single
 * item view. Callers inflate through either inflate method or hand an inflated root to bind. bind
 * checks all three child views before the private constructor runs. The root appears twice, as the
 * private rootView returned by getRoot() and as the public foodCardView, and both come from
 * casting the same view.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class CatagoriesItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView foodCardView;

  @NonNull
  public final AppCompatImageView mainCategoriesIcon;

  @NonNull
  public final ProgressBar mainCategoriesIconProgress;

  @NonNull
  public final AppCompatTextView mainCategoriesName;

  /**
   * Private; only bind creates instances, and only after its three lookups succeed.
   */
  private CatagoriesItemviewBinding(@NonNull CardView rootView, @NonNull CardView foodCardView,
      @NonNull AppCompatImageView mainCategoriesIcon,
      @NonNull ProgressBar mainCategoriesIconProgress,
      @NonNull AppCompatTextView mainCategoriesName) {
    this.rootView = rootView;
    this.foodCardView = foodCardView;
    this.mainCategoriesIcon = mainCategoriesIcon;
    this.mainCategoriesIconProgress = mainCategoriesIconProgress;
    this.mainCategoriesName = mainCategoriesName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatagoriesItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatagoriesItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. A given parent only shapes the root's layout
    // params; attaching happens through addView when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.catagories_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatagoriesItemviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The root is used directly without a lookup, so it can never be reported missing. A root
      // that is not a CardView throws ClassCastException here, before any child is searched.
      CardView foodCardView = (CardView) rootView;

      id = R.id.mainCategoriesIcon;
      AppCompatImageView mainCategoriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoriesIcon == null) {
        break missingId;
      }

      id = R.id.mainCategoriesIconProgress;
      ProgressBar mainCategoriesIconProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoriesIconProgress == null) {
        break missingId;
      }

      id = R.id.mainCategoriesName;
      AppCompatTextView mainCategoriesName = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoriesName == null) {
        break missingId;
      }

      return new CatagoriesItemviewBinding((CardView) rootView, foodCardView, mainCategoriesIcon,
          mainCategoriesIconProgress, mainCategoriesName);
    }
    // Reached only by a break. For example, a missing mainCategoriesName leaves id at
    // R.id.mainCategoriesName, after the icon and progress bar were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
