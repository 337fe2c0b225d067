/*
 * Maps the activity_country_info layout to an object with a typed field for each of its views.
 * inflate creates the tree from that layout and hands its root to bind. bind finds each view by
 * id, stopping at the first absent one with a NullPointerException that carries its resource name.
 * On success the private constructor fills the public final fields, and getRoot returns the top
 * ConstraintLayout. Among the fields are a SwipeRefreshLayout, a RecyclerView, an
 * AppCompatEditText and the BannerMiBinding made from the smallAd view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityCountryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalized like its id SwipeRefresh. The field name keeps that spelling as it stands.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;

  @NonNull
  public final ProgressBar activityProgress;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatEditText countryInfoSearchBar;

  @NonNull
  public final AppCompatImageView countryInfoSearchViewbtn;

  @NonNull
  public final RecyclerView countryinfoRecylerView;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final LinearLayout noInternetLayout;

  /**
   * Stores the BannerMiBinding created over the smallAd view, not that View itself.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * Only bind calls this, and only after each view has passed its null check, so no field is left
   * null.
   */
  private ActivityCountryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout SwipeRefresh, @NonNull ProgressBar activityProgress,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull ConstraintLayout compassAppBar,
      @NonNull AppCompatEditText countryInfoSearchBar,
      @NonNull AppCompatImageView countryInfoSearchViewbtn,
      @NonNull RecyclerView countryinfoRecylerView, @NonNull AppCompatTextView countryname,
      @NonNull AppCompatImageView imageFilterButton, @NonNull LinearLayout noInternetLayout,
      @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.SwipeRefresh = SwipeRefresh;
    this.activityProgress = activityProgress;
    this.appCompatTextView5 = appCompatTextView5;
    this.compassAppBar = compassAppBar;
    this.countryInfoSearchBar = countryInfoSearchBar;
    this.countryInfoSearchViewbtn = countryInfoSearchViewbtn;
    this.countryinfoRecylerView = countryinfoRecylerView;
    this.countryname = countryname;
    this.imageFilterButton = imageFilterButton;
    this.noInternetLayout = noInternetLayout;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root to parent afterwards when attachToParent
   * is true. In that case a null parent makes addView throw.
   */
  @NonNull
  public static ActivityCountryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_country_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened, so a failure inside bind leaves the root attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCountryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the missing
    // view. The first absent view in this sequence is the one named in the error.
    missingId: {
      id = R.id.SwipeRefresh;
      // The search covers views below rootView. A view found under this id that is not a
      // SwipeRefreshLayout fails here with ClassCastException.
      SwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      id = R.id.activityProgress;
      ProgressBar activityProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityProgress == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.countryInfoSearchBar;
      AppCompatEditText countryInfoSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoSearchBar == null) {
        break missingId;
      }

      id = R.id.countryInfoSearchViewbtn;
      AppCompatImageView countryInfoSearchViewbtn = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoSearchViewbtn == null) {
        break missingId;
      }

      id = R.id.countryinfoRecylerView;
      RecyclerView countryinfoRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (countryinfoRecylerView == null) {
        break missingId;
      }

      id = R.id.countryname;
      AppCompatTextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Fetched as a plain View so it can be passed to BannerMiBinding.bind rather than cast.
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      // rootView must be a ConstraintLayout. Any other type throws ClassCastException after every
      // lookup has succeeded.
      return new ActivityCountryInfoBinding((ConstraintLayout) rootView, SwipeRefresh,
          activityProgress, appCompatTextView5, compassAppBar, countryInfoSearchBar,
          countryInfoSearchViewbtn, countryinfoRecylerView, countryname, imageFilterButton,
          noInternetLayout, binding_smallAd);
    }
    // For example, if noInternetLayout is missing, id still holds its id. getResourceName expands
    // that id into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
