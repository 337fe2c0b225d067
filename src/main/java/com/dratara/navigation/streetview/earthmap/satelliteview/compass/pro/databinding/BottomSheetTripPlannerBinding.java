/*
 * Wraps the bottom_sheet_trip_planner layout so callers reach its ten views through typed fields
 * instead of repeated id lookups. Callers either inflate the layout with one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child before the private constructor runs, so a built object never holds a null
 * view. The first child that cannot be found aborts with a NullPointerException naming it. The
 * frameLayout field is not looked up at all but is the root view cast to FrameLayout.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class BottomSheetTripPlannerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind passes the same cast root into the public frameLayout
   * field as well, so both refer to one object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, it is final and set once by the constructor, after bind has
   * already checked that it is not null.
   */
  @NonNull
  public final ProgressBar DetailsFetchingProgress;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final RecyclerView catagoriesDetailRecycler;

  @NonNull
  public final RecyclerView catagoriesRecycler;

  @NonNull
  public final AppCompatTextView categoriesTitle;

  @NonNull
  public final AppCompatImageView fabClose;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final LinearLayout noInternetLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private BottomSheetTripPlannerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar DetailsFetchingProgress, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6,
      @NonNull RecyclerView catagoriesDetailRecycler, @NonNull RecyclerView catagoriesRecycler,
      @NonNull AppCompatTextView categoriesTitle, @NonNull AppCompatImageView fabClose,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView nestedView,
      @NonNull LinearLayout noInternetLayout) {
    this.rootView = rootView;
    this.DetailsFetchingProgress = DetailsFetchingProgress;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.catagoriesDetailRecycler = catagoriesDetailRecycler;
    this.catagoriesRecycler = catagoriesRecycler;
    this.categoriesTitle = categoriesTitle;
    this.fabClose = fabClose;
    this.frameLayout = frameLayout;
    this.nestedView = nestedView;
    this.noInternetLayout = noInternetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTripPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no layout params derived from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTripPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build the root's
    // layout params from the layout's attributes, and attaching, when wanted, is done explicitly
    // below.
    View root = inflater.inflate(R.layout.bottom_sheet_trip_planner, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTripPlannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below while id still holds
    // the id that was searched for. Success returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.DetailsFetchingProgress;
      ProgressBar DetailsFetchingProgress = ViewBindings.findChildViewById(rootView, id);
      if (DetailsFetchingProgress == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.catagoriesDetailRecycler;
      RecyclerView catagoriesDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (catagoriesDetailRecycler == null) {
        break missingId;
      }

      id = R.id.catagoriesRecycler;
      RecyclerView catagoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (catagoriesRecycler == null) {
        break missingId;
      }

      id = R.id.categoriesTitle;
      AppCompatTextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = R.id.fabClose;
      AppCompatImageView fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      // The root supplies this field by a cast with no id lookup. A root that is not a FrameLayout
      // therefore fails here with ClassCastException rather than with the missing-view error, and
      // only after the seven earlier lookups succeeded.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views; the root is cast again for the
      // rootView slot, giving the same object twice.
      return new BottomSheetTripPlannerBinding((FrameLayout) rootView, DetailsFetchingProgress,
          appCompatTextView5, appCompatTextView6, catagoriesDetailRecycler, catagoriesRecycler,
          categoriesTitle, fabClose, frameLayout, nestedView, noInternetLayout);
    }
    // Example: if catagoriesRecycler is absent, id is R.id.catagoriesRecycler at the break, so
    // getResourceName yields its full name in package:id/entry form, and categoriesTitle and the
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
