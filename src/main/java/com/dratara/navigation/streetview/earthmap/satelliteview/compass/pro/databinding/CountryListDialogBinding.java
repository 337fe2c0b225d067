/*
 * Binds the country_list_dialog layout, rooted at a ConstraintLayout, to six typed child views.
 * Both inflate methods end in bind, and bind can also wrap a root inflated elsewhere. bind looks
 * the children up in a fixed order and builds the object through the private constructor only when
 * none is missing, so every public field is non-null from the start. The root is not a public
 * field and is reached only through getRoot().
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class CountryListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar activityProgress;

  @NonNull
  public final RecyclerView countryRecycler;

  @NonNull
  public final CardView countrySearchCard;

  @NonNull
  public final EditText countrySearchEt;

  @NonNull
  public final ImageView countrySearchIv;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private CountryListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar activityProgress, @NonNull RecyclerView countryRecycler,
      @NonNull CardView countrySearchCard, @NonNull EditText countrySearchEt,
      @NonNull ImageView countrySearchIv, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.activityProgress = activityProgress;
    this.countryRecycler = countryRecycler;
    this.countrySearchCard = countrySearchCard;
    this.countrySearchEt = countrySearchEt;
    this.countrySearchIv = countrySearchIv;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The optional parent only supplies layout params, and
    // attaching is left to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.country_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // The check order decides which name the error shows. activityProgress is checked first, so if
    // both it and dialogTitle were absent, only activityProgress would be named and the rest would
    // never be searched.
    missingId: {
      id = R.id.activityProgress;
      ProgressBar activityProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityProgress == null) {
        break missingId;
      }

      id = R.id.countryRecycler;
      RecyclerView countryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countryRecycler == null) {
        break missingId;
      }

      id = R.id.countrySearchCard;
      CardView countrySearchCard = ViewBindings.findChildViewById(rootView, id);
      if (countrySearchCard == null) {
        break missingId;
      }

      id = R.id.countrySearchEt;
      EditText countrySearchEt = ViewBindings.findChildViewById(rootView, id);
      if (countrySearchEt == null) {
        break missingId;
      }

      id = R.id.countrySearchIv;
      ImageView countrySearchIv = ViewBindings.findChildViewById(rootView, id);
      if (countrySearchIv == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups. A wrong root type
      // therefore shows up as ClassCastException only when every child was found.
      return new CountryListDialogBinding((ConstraintLayout) rootView, activityProgress,
          countryRecycler, countrySearchCard, countrySearchEt, countrySearchIv, dialogTitle);
    }
    // id still holds the last id tried, the one that returned null, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
