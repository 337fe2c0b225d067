/*
 * Binds the countryinfo_view layout, whose root is a MaterialCardView, to four typed child views.
 * inflate always produces a root that goes through bind. bind finds countryFlag,
 * countryInfoProgress, countryName and itemView in that order and builds the object only when all
 * of them exist. itemView is a ConstraintLayout found by id, a view distinct from the card
 * returned by getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class CountryinfoViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final ProgressBar countryInfoProgress;

  @NonNull
  public final AppCompatTextView countryName;

  /**
   * Looked up by id like the other children. It is not the root card, which stays private behind
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Private; instances come only from bind, once its four lookups have succeeded.
   */
  private CountryinfoViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView countryFlag, @NonNull ProgressBar countryInfoProgress,
      @NonNull AppCompatTextView countryName, @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryInfoProgress = countryInfoProgress;
    this.countryName = countryName;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryinfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent only shapes the root's layout params, and addView below
    // attaches it when asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.countryinfo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryinfoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // A break from any lookup skips the later ones. For example, a missing countryInfoProgress
    // means countryName and itemView are never searched.
    missingId: {
      id = R.id.countryFlag;
      AppCompatImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryInfoProgress;
      ProgressBar countryInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoProgress == null) {
        break missingId;
      }

      id = R.id.countryName;
      AppCompatTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.itemView;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all four children were found, so a
      // wrong root type fails with ClassCastException at this point.
      return new CountryinfoViewBinding((MaterialCardView) rootView, countryFlag, countryInfoProgress,
          countryName, itemView);
    }
    // id holds the lookup that returned null, so the exception names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
