/*
 * Binds the prices_list_items layout, a ConstraintLayout item with three TextViews for a fuel
 * name, a liter value and a price. inflate creates the item and bind finds each TextView once,
 * keeping it in a final field; bind throws if any of the three is absent.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class PricesListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fuelNameTv;

  @NonNull
  public final TextView literTv;

  @NonNull
  public final TextView priceTv;

  private PricesListItemsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fuelNameTv,
      @NonNull TextView literTv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.fuelNameTv = fuelNameTv;
    this.literTv = literTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricesListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricesListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent gives layout params without attaching. addView then runs only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.prices_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricesListItemsBinding bind(@NonNull View rootView) {
    int id;
    // The order is fuelNameTv, literTv, priceTv. With literTv missing, id is left at R.id.literTv
    // and priceTv is never looked up.
    missingId: {
      id = R.id.fuelNameTv;
      TextView fuelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fuelNameTv == null) {
        break missingId;
      }

      id = R.id.literTv;
      TextView literTv = ViewBindings.findChildViewById(rootView, id);
      if (literTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new PricesListItemsBinding((ConstraintLayout) rootView, fuelNameTv, literTv, priceTv);
    }
    // Converts the ID to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
