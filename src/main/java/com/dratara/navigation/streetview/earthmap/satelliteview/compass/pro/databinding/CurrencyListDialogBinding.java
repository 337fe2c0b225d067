/*
 * Binds the currency_list_dialog layout, rooted at a ConstraintLayout, to nine typed views: one
 * text view plus two parallel groups, local and usd. Each group is made of a ConstraintLayout
 * card, a RoundedImageView, a RadioButton and a TextView. Both inflate methods hand the inflated
 * root to bind, and bind may also be called on a root inflated elsewhere. bind looks the nine
 * children up in a fixed order and calls the private constructor only once all are found, throwing
 * on the first gap.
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

public final class CurrencyListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyTv;

  /**
   * A ConstraintLayout child found by id, separate from the root ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout localCard;

  @NonNull
  public final RoundedImageView localIcon;

  @NonNull
  public final RadioButton localRadioButton;

  @NonNull
  public final TextView localTv;

  /**
   * Same view types as the local group, and looked up only after all four local views.
   */
  @NonNull
  public final ConstraintLayout usdCard;

  @NonNull
  public final RoundedImageView usdIcon;

  @NonNull
  public final RadioButton usdRadioButton;

  @NonNull
  public final TextView usdTv;

  /**
   * Private; bind is its only caller and passes nine views it has already checked for null.
   */
  private CurrencyListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyTv, @NonNull ConstraintLayout localCard,
      @NonNull RoundedImageView localIcon, @NonNull RadioButton localRadioButton,
      @NonNull TextView localTv, @NonNull ConstraintLayout usdCard,
      @NonNull RoundedImageView usdIcon, @NonNull RadioButton usdRadioButton,
      @NonNull TextView usdTv) {
    this.rootView = rootView;
    this.currencyTv = currencyTv;
    this.localCard = localCard;
    this.localIcon = localIcon;
    this.localRadioButton = localRadioButton;
    this.localTv = localTv;
    this.usdCard = usdCard;
    this.usdIcon = usdIcon;
    this.usdRadioButton = usdRadioButton;
    this.usdTv = usdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. parent only contributes layout params, and addView below
    // does the attaching when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.currency_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyListDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Example: if usdIcon is missing, currencyTv and the four local views have already been found,
    // id holds R.id.usdIcon at the break, and usdRadioButton and usdTv are never searched.
    missingId: {
      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.localCard;
      ConstraintLayout localCard = ViewBindings.findChildViewById(rootView, id);
      if (localCard == null) {
        break missingId;
      }

      id = R.id.localIcon;
      RoundedImageView localIcon = ViewBindings.findChildViewById(rootView, id);
      if (localIcon == null) {
        break missingId;
      }

      id = R.id.localRadioButton;
      RadioButton localRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (localRadioButton == null) {
        break missingId;
      }

      id = R.id.localTv;
      TextView localTv = ViewBindings.findChildViewById(rootView, id);
      if (localTv == null) {
        break missingId;
      }

      id = R.id.usdCard;
      ConstraintLayout usdCard = ViewBindings.findChildViewById(rootView, id);
      if (usdCard == null) {
        break missingId;
      }

      id = R.id.usdIcon;
      RoundedImageView usdIcon = ViewBindings.findChildViewById(rootView, id);
      if (usdIcon == null) {
        break missingId;
      }

      id = R.id.usdRadioButton;
      RadioButton usdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (usdRadioButton == null) {
        break missingId;
      }

      id = R.id.usdTv;
      TextView usdTv = ViewBindings.findChildViewById(rootView, id);
      if (usdTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only on this success path, so a wrong root type
      // surfaces as ClassCastException only after all nine lookups pass.
      return new CurrencyListDialogBinding((ConstraintLayout) rootView, currencyTv, localCard,
          localIcon, localRadioButton, localTv, usdCard, usdIcon, usdRadioButton, usdTv);
    }
    // Runs only after a break. getResourceName turns the integer id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
