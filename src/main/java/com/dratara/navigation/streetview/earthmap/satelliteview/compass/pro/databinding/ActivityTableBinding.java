/*
 * Binds the activity_table layout, which holds eighteen required children. Nine of them form three
 * groups named elect, fuel and gas, each a CardView, a ConstraintLayout and a TextView. The rest
 * are four more TextViews, a Flow helper, a progress bar, two ConstraintLayouts and a
 * RecyclerView. Both inflate overloads end in bind, which resolves every child by ID in field
 * order and builds the instance only after all eighteen are found; the first absent child stops
 * the lookup and is reported by resource name in a NullPointerException.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityTableBinding implements ViewBinding {
  /**
   * Root of the inflated tree; pricesConst and pricesMainConst are separate ConstraintLayouts
   * found beneath it, not aliases of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView PriceTv;

  @NonNull
  public final ProgressBar activityProgress;

  @NonNull
  public final CardView electPricesCardView;

  @NonNull
  public final ConstraintLayout electPricesConst;

  @NonNull
  public final TextView electPricesTv;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is still a View,
   * so bind finds it like any other child.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final TextView fueTv;

  @NonNull
  public final CardView fuelPricesCardView;

  @NonNull
  public final ConstraintLayout fuelPricesConst;

  @NonNull
  public final TextView fuelPricesTv;

  @NonNull
  public final CardView gasPricesCardView;

  @NonNull
  public final ConstraintLayout gasPricesConst;

  @NonNull
  public final TextView gasPricesTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView perLiterTv;

  @NonNull
  public final ConstraintLayout pricesConst;

  @NonNull
  public final ConstraintLayout pricesMainConst;

  @NonNull
  public final RecyclerView pricesRecycler;

  /**
   * Takes the root plus all eighteen children in the same order bind finds them; it is private, so
   * an instance can exist only once every view has been found.
   */
  private ActivityTableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView PriceTv,
      @NonNull ProgressBar activityProgress, @NonNull CardView electPricesCardView,
      @NonNull ConstraintLayout electPricesConst, @NonNull TextView electPricesTv,
      @NonNull Flow flow1, @NonNull TextView fueTv, @NonNull CardView fuelPricesCardView,
      @NonNull ConstraintLayout fuelPricesConst, @NonNull TextView fuelPricesTv,
      @NonNull CardView gasPricesCardView, @NonNull ConstraintLayout gasPricesConst,
      @NonNull TextView gasPricesTv, @NonNull TextView nameTv, @NonNull TextView perLiterTv,
      @NonNull ConstraintLayout pricesConst, @NonNull ConstraintLayout pricesMainConst,
      @NonNull RecyclerView pricesRecycler) {
    this.rootView = rootView;
    this.PriceTv = PriceTv;
    this.activityProgress = activityProgress;
    this.electPricesCardView = electPricesCardView;
    this.electPricesConst = electPricesConst;
    this.electPricesTv = electPricesTv;
    this.flow1 = flow1;
    this.fueTv = fueTv;
    this.fuelPricesCardView = fuelPricesCardView;
    this.fuelPricesConst = fuelPricesConst;
    this.fuelPricesTv = fuelPricesTv;
    this.gasPricesCardView = gasPricesCardView;
    this.gasPricesConst = gasPricesConst;
    this.gasPricesTv = gasPricesTv;
    this.nameTv = nameTv;
    this.perLiterTv = perLiterTv;
    this.pricesConst = pricesConst;
    this.pricesMainConst = pricesMainConst;
    this.pricesRecycler = pricesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; a non-null parent still lends
    // its layout parameters to that root during inflation.
    View root = inflater.inflate(R.layout.activity_table, parent, false);
    // Attaching needs a non-null parent; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id set to the failing child.
    // For example, if perLiterTv is missing, the fourteen lookups before it succeed, id holds
    // R.id.perLiterTv, and the exception names that ID.
    missingId: {
      id = R.id.PriceTv;
      TextView PriceTv = ViewBindings.findChildViewById(rootView, id);
      if (PriceTv == null) {
        break missingId;
      }

      id = R.id.activityProgress;
      ProgressBar activityProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityProgress == null) {
        break missingId;
      }

      id = R.id.electPricesCardView;
      // The elect group needs three lookups: CardView, ConstraintLayout, then TextView. The fuel
      // and gas groups below follow the same pattern.
      CardView electPricesCardView = ViewBindings.findChildViewById(rootView, id);
      if (electPricesCardView == null) {
        break missingId;
      }

      id = R.id.electPricesConst;
      ConstraintLayout electPricesConst = ViewBindings.findChildViewById(rootView, id);
      if (electPricesConst == null) {
        break missingId;
      }

      id = R.id.electPricesTv;
      TextView electPricesTv = ViewBindings.findChildViewById(rootView, id);
      if (electPricesTv == null) {
        break missingId;
      }

      id = R.id.flow1;
      // findChildViewById returns its result through a generic type, so if the view with this ID
      // is not a Flow, the assignment throws ClassCastException rather than breaking to missingId.
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.fueTv;
      TextView fueTv = ViewBindings.findChildViewById(rootView, id);
      if (fueTv == null) {
        break missingId;
      }

      id = R.id.fuelPricesCardView;
      CardView fuelPricesCardView = ViewBindings.findChildViewById(rootView, id);
      if (fuelPricesCardView == null) {
        break missingId;
      }

      id = R.id.fuelPricesConst;
      ConstraintLayout fuelPricesConst = ViewBindings.findChildViewById(rootView, id);
      if (fuelPricesConst == null) {
        break missingId;
      }

      id = R.id.fuelPricesTv;
      TextView fuelPricesTv = ViewBindings.findChildViewById(rootView, id);
      if (fuelPricesTv == null) {
        break missingId;
      }

      id = R.id.gasPricesCardView;
      CardView gasPricesCardView = ViewBindings.findChildViewById(rootView, id);
      if (gasPricesCardView == null) {
        break missingId;
      }

      id = R.id.gasPricesConst;
      ConstraintLayout gasPricesConst = ViewBindings.findChildViewById(rootView, id);
      if (gasPricesConst == null) {
        break missingId;
      }

      id = R.id.gasPricesTv;
      TextView gasPricesTv = ViewBindings.findChildViewById(rootView, id);
      if (gasPricesTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.perLiterTv;
      TextView perLiterTv = ViewBindings.findChildViewById(rootView, id);
      if (perLiterTv == null) {
        break missingId;
      }

      id = R.id.pricesConst;
      ConstraintLayout pricesConst = ViewBindings.findChildViewById(rootView, id);
      if (pricesConst == null) {
        break missingId;
      }

      id = R.id.pricesMainConst;
      ConstraintLayout pricesMainConst = ViewBindings.findChildViewById(rootView, id);
      if (pricesMainConst == null) {
        break missingId;
      }

      id = R.id.pricesRecycler;
      // Last required child; its adapter and layout manager are left unset here.
      RecyclerView pricesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pricesRecycler == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityTableBinding((ConstraintLayout) rootView, PriceTv, activityProgress,
          electPricesCardView, electPricesConst, electPricesTv, flow1, fueTv, fuelPricesCardView,
          fuelPricesConst, fuelPricesTv, gasPricesCardView, gasPricesConst, gasPricesTv, nameTv,
          perLiterTv, pricesConst, pricesMainConst, pricesRecycler);
    }
    // The message uses the resource name of the last attempted ID rather than its integer value,
    // so the missing child is readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
