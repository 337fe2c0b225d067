/*
 * Binds the activity_search layout to typed fields: a text view, a RecyclerView, the
 * searchNotFoundLayout container, a ProgressBar, the searchTxt edit field and an included banner.
 * inflate builds the view tree and hands its root to bind. bind looks up the children by id in
 * field order, wraps the banner view with BannerMiBinding.bind, and passes everything to the
 * private constructor. A missing view ends bind with a NullPointerException that names its id.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  /**
   * This binding only holds the list. It sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchNotFoundLayout;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final AppCompatEditText searchTxt;

  /**
   * Holds the BannerMiBinding made from the view with id smallAd, not the raw View.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * Only assigns fields. Null checks happen earlier, in bind.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchNotFoundLayout, @NonNull ProgressBar searchProgress,
      @NonNull AppCompatEditText searchTxt, @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.recyclerView = recyclerView;
    this.searchNotFoundLayout = searchNotFoundLayout;
    this.searchProgress = searchProgress;
    this.searchTxt = searchTxt;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, goes to bind. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id keeps the id of the latest lookup. After a break it names the view that was missing.
    missingId: {
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchNotFoundLayout;
      LinearLayout searchNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.searchProgress;
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      AppCompatEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // The included banner is found as a plain View first and then wrapped. The field stores the
      // wrapper.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      // Runs only after all six lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, appCompatTextView5, recyclerView,
          searchNotFoundLayout, searchProgress, searchTxt, binding_smallAd);
    }
    // Converts the numeric id to its full name of the form package:id/entry, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
