/*
 * Turns the nearby places result screen's layout into one object that holds typed references to
 * its views, so callers need not look each one up by ID. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds each required child by ID, wraps the included banner in
 * its own binding, and passes everything to the private constructor. Every field is final and set
 * once, so the object holds the same views for as long as it is kept.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityNearByPlacesResultBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also stored in nearbyPlacesResultActivity, so both refer to the same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar DetailsFetchingProgress;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final RecyclerView catagoriesDetailRecycler;

  @NonNull
  public final AppCompatTextView categoriesTitle;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final ConstraintLayout nearbyPlacesResultActivity;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final AppCompatTextView noInternetTxt;

  @NonNull
  public final LinearLayout searchNotFoundLayout;

  /**
   * Holds a nested binding for the view found under ID smallAd, not the raw View, so callers reach
   * the banner's own children through it.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * The constructor is private, so instances come only from bind, and every field has passed the
   * null checks there.
   */
  private ActivityNearByPlacesResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar DetailsFetchingProgress, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6,
      @NonNull RecyclerView catagoriesDetailRecycler, @NonNull AppCompatTextView categoriesTitle,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatImageView imageFilterButton,
      @NonNull ConstraintLayout nearbyPlacesResultActivity,
      @NonNull LinearLayout noInternetLayout, @NonNull AppCompatTextView noInternetTxt,
      @NonNull LinearLayout searchNotFoundLayout, @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.DetailsFetchingProgress = DetailsFetchingProgress;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.catagoriesDetailRecycler = catagoriesDetailRecycler;
    this.categoriesTitle = categoriesTitle;
    this.compassAppBar = compassAppBar;
    this.imageFilterButton = imageFilterButton;
    this.nearbyPlacesResultActivity = nearbyPlacesResultActivity;
    this.noInternetLayout = noInternetLayout;
    this.noInternetTxt = noInternetTxt;
    this.searchNotFoundLayout = searchNotFoundLayout;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearByPlacesResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByPlacesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater uses parent only to build layout params, and
    // attaching is done by hand below; attachToParent set to true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_near_by_places_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks any required ID fails at inflate time
    // with the exception at the end of bind.
    return bind(root);
  }

  @NonNull
  public static ActivityNearByPlacesResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each null check breaks out of this labeled block with id still holding the ID it just tried,
    // and that ID is what the error reports.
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

      id = R.id.categoriesTitle;
      AppCompatTextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the views
      // under rootView; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout nearbyPlacesResultActivity = (ConstraintLayout) rootView;

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.noInternetTxt;
      AppCompatTextView noInternetTxt = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTxt == null) {
        break missingId;
      }

      id = R.id.searchNotFoundLayout;
      LinearLayout searchNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // The included banner is first found as a plain View and then handed to
      // BannerMiBinding.bind.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      return new ActivityNearByPlacesResultBinding((ConstraintLayout) rootView,
          DetailsFetchingProgress, appCompatTextView5, appCompatTextView6,
          catagoriesDetailRecycler, categoriesTitle, compassAppBar, imageFilterButton,
          nearbyPlacesResultActivity, noInternetLayout, noInternetTxt, searchNotFoundLayout,
          binding_smallAd);
    }
    // Example: if searchNotFoundLayout is absent, id still holds R.id.searchNotFoundLayout,
    // getResourceName returns its "package:id/searchNotFoundLayout" name, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
