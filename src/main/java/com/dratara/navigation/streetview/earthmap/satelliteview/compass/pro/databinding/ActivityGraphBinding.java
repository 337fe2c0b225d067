/*
 * Gives typed references to the graph layout's six child views, including a bar chart, under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up each id
 * in order and stops at the first one missing by throwing. Otherwise it passes all six views to
 * the private constructor.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the exact capitalised spelling of the layout id PricesGraph.
   */
  @NonNull
  public final BarChart PricesGraph;

  @NonNull
  public final ImageView countryDropDown;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView fueTv;

  @NonNull
  public final CardView weeklyDetailCardView;

  @NonNull
  public final ConstraintLayout weeklyDetailConst;

  private ActivityGraphBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart PricesGraph,
      @NonNull ImageView countryDropDown, @NonNull TextView countryTv, @NonNull TextView fueTv,
      @NonNull CardView weeklyDetailCardView, @NonNull ConstraintLayout weeklyDetailConst) {
    this.rootView = rootView;
    this.PricesGraph = PricesGraph;
    this.countryDropDown = countryDropDown;
    this.countryTv = countryTv;
    this.fueTv = fueTv;
    this.weeklyDetailCardView = weeklyDetailCardView;
    this.weeklyDetailConst = weeklyDetailConst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment false so the layout's own root is returned for bind; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_graph, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup breaks here with id still naming the view that was not found.
    missingId: {
      // Checked first, so a missing chart is reported ahead of any other missing view.
      id = R.id.PricesGraph;
      BarChart PricesGraph = ViewBindings.findChildViewById(rootView, id);
      if (PricesGraph == null) {
        break missingId;
      }

      id = R.id.countryDropDown;
      ImageView countryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (countryDropDown == null) {
        break missingId;
      }

      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.fueTv;
      TextView fueTv = ViewBindings.findChildViewById(rootView, id);
      if (fueTv == null) {
        break missingId;
      }

      id = R.id.weeklyDetailCardView;
      CardView weeklyDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDetailCardView == null) {
        break missingId;
      }

      id = R.id.weeklyDetailConst;
      ConstraintLayout weeklyDetailConst = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDetailConst == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; another root type throws ClassCastException.
      return new ActivityGraphBinding((ConstraintLayout) rootView, PricesGraph, countryDropDown,
          countryTv, fueTv, weeklyDetailCardView, weeklyDetailConst);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
