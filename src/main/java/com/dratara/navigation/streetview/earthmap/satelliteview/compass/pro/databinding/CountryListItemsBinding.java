/*
 * Binds the country_list_items layout, rooted at a ConstraintLayout, to a text view, a
 * RoundedImageView from the makeramen library and a radio button. The inflate methods produce a
 * root and pass it to bind. bind looks up the three children in order and throws on the first
 * missing one; only then does the private constructor store them.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CountryListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final RoundedImageView flagIcon;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Private; reachable only from bind, after all three lookups returned non-null views.
   */
  private CountryListItemsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countryTv,
      @NonNull RoundedImageView flagIcon, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.countryTv = countryTv;
    this.flagIcon = flagIcon;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, if given, only provides layout params, and
    // attachment happens by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.country_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // The lookups run in the order countryTv, flagIcon, radioButton, and a break from any of them
    // skips the rest.
    missingId: {
      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.flagIcon;
      RoundedImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all three children were found.
      return new CountryListItemsBinding((ConstraintLayout) rootView, countryTv, flagIcon,
          radioButton);
    }
    // Example: with flagIcon missing, id equals R.id.flagIcon at the break, and getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
