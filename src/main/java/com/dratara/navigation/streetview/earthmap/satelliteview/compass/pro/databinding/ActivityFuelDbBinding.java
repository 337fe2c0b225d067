/*
 * Gives typed, non-null references to the twelve child views of the fuel layout, whose root is a
 * ConstraintLayout. An instance comes only from bind, either called directly on an inflated view
 * or reached through one of the inflate overloads. bind resolves the ids one after another in a
 * fixed order, and the first one it cannot find ends the process with an exception naming it. The
 * object itself holds no other state and never changes after construction.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityFuelDbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton checkPriceBtn;

  @NonNull
  public final CardView countryCardView;

  @NonNull
  public final ConstraintLayout countryConst;

  @NonNull
  public final ImageView countryDropDown;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final CardView currencyCardView;

  @NonNull
  public final ConstraintLayout currencyConst;

  @NonNull
  public final ImageView currencyDropDown;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView fueTv;

  /**
   * Reached only from bind after all twelve lookups succeeded, so no field can be null.
   */
  private ActivityFuelDbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton checkPriceBtn, @NonNull CardView countryCardView,
      @NonNull ConstraintLayout countryConst, @NonNull ImageView countryDropDown,
      @NonNull ImageView countryIcon, @NonNull TextView countryTv,
      @NonNull CardView currencyCardView, @NonNull ConstraintLayout currencyConst,
      @NonNull ImageView currencyDropDown, @NonNull ImageView currencyIcon,
      @NonNull TextView currencyTv, @NonNull TextView fueTv) {
    this.rootView = rootView;
    this.checkPriceBtn = checkPriceBtn;
    this.countryCardView = countryCardView;
    this.countryConst = countryConst;
    this.countryDropDown = countryDropDown;
    this.countryIcon = countryIcon;
    this.countryTv = countryTv;
    this.currencyCardView = currencyCardView;
    this.currencyConst = currencyConst;
    this.currencyDropDown = currencyDropDown;
    this.currencyIcon = currencyIcon;
    this.currencyTv = currencyTv;
    this.fueTv = fueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelDbBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; inflating with false makes inflate return this
    // layout's root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_fuel_db, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelDbBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Any null lookup breaks out of this block, leaving id set to the failing id for the error
    // path below; falling through to the return means every view was found.
    missingId: {
      // Looked up first, so if both this button and, for example, fueTv are missing, only
      // checkPriceBtn is reported.
      id = R.id.checkPriceBtn;
      AppCompatButton checkPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkPriceBtn == null) {
        break missingId;
      }

      id = R.id.countryCardView;
      CardView countryCardView = ViewBindings.findChildViewById(rootView, id);
      if (countryCardView == null) {
        break missingId;
      }

      // This ConstraintLayout is a child found by id and is a separate object from the root, which
      // is also a ConstraintLayout.
      id = R.id.countryConst;
      ConstraintLayout countryConst = ViewBindings.findChildViewById(rootView, id);
      if (countryConst == null) {
        break missingId;
      }

      id = R.id.countryDropDown;
      ImageView countryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (countryDropDown == null) {
        break missingId;
      }

      id = R.id.countryIcon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.currencyCardView;
      CardView currencyCardView = ViewBindings.findChildViewById(rootView, id);
      if (currencyCardView == null) {
        break missingId;
      }

      id = R.id.currencyConst;
      ConstraintLayout currencyConst = ViewBindings.findChildViewById(rootView, id);
      if (currencyConst == null) {
        break missingId;
      }

      id = R.id.currencyDropDown;
      ImageView currencyDropDown = ViewBindings.findChildViewById(rootView, id);
      if (currencyDropDown == null) {
        break missingId;
      }

      id = R.id.currencyIcon;
      ImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.fueTv;
      TextView fueTv = ViewBindings.findChildViewById(rootView, id);
      if (fueTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityFuelDbBinding((ConstraintLayout) rootView, checkPriceBtn, countryCardView,
          countryConst, countryDropDown, countryIcon, countryTv, currencyCardView, currencyConst,
          currencyDropDown, currencyIcon, currencyTv, fueTv);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown because the binding cannot supply a non-null field for the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
