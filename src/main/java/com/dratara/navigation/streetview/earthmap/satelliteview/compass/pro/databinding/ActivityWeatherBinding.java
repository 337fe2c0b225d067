/*
 * Binds the twenty-six required children of the activity_weather layout to typed fields. One of
 * them, smallAd, is itself a BannerMiBinding over an included banner layout. inflate builds the
 * layout and passes its root to bind. bind looks up each id in the same order as the fields are
 * declared, wraps the smallAd view in its nested binding as soon as it finds it, and hands
 * everything to the private constructor. Any absent view stops binding at once with a
 * NullPointerException naming that id, so a caller never receives a partly filled binding.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type without a cast at call sites; bind
   * casts the inflated root to it, and no other field aliases the root in this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar activityProgress;

  @NonNull
  public final AppCompatTextView advacedetail;

  @NonNull
  public final CardView advanceDetailCard;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final AppCompatTextView currentDate;

  @NonNull
  public final AppCompatTextView currentDay;

  @NonNull
  public final AppCompatTextView currentLocation;

  @NonNull
  public final LinearLayout daylayout;

  /**
   * Declared as plain View, so callers get only View methods here without casting.
   */
  @NonNull
  public final View divider;

  /**
   * Binding sets no adapter or layout manager, so the caller must attach both before the list
   * shows any items.
   */
  @NonNull
  public final RecyclerView fiveDaysRecyclerView;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final AppCompatImageView searchViewIcon;

  /**
   * Holds a nested binding, not a view: its getRoot() is the included banner's LinearLayout, and
   * its inner container is reached as smallAd.adContainer.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  @NonNull
  public final AppCompatTextView temperatureFeelLike;

  @NonNull
  public final AppCompatTextView todayDescription;

  /**
   * Humidity, pressure and wind are typed as TextView while the other texts are AppCompatTextView;
   * each declared type must match the class the layout inflates, or the assignment in bind fails.
   */
  @NonNull
  public final TextView todayHumidity;

  /**
   * A Lottie animation view; binding neither sets nor starts any animation, so the caller has to
   * load one.
   */
  @NonNull
  public final LottieAnimationView todayIcon;

  @NonNull
  public final TextView todayPressure;

  @NonNull
  public final AppCompatTextView todayTemperature;

  @NonNull
  public final TextView todayWind;

  /**
   * view, view2 and view3 are plain View fields like divider, offering only View methods without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private; bind is its only caller and passes the 27 arguments in this exact order. Many of them
   * share a type, so swapping two AppCompatTextView arguments would still compile and would bind
   * the wrong views to the fields.
   */
  private ActivityWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar activityProgress, @NonNull AppCompatTextView advacedetail,
      @NonNull CardView advanceDetailCard, @NonNull ConstraintLayout compassAppBar,
      @NonNull AppCompatTextView countryname, @NonNull AppCompatTextView currentDate,
      @NonNull AppCompatTextView currentDay, @NonNull AppCompatTextView currentLocation,
      @NonNull LinearLayout daylayout, @NonNull View divider,
      @NonNull RecyclerView fiveDaysRecyclerView, @NonNull AppCompatImageView imageFilterButton,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView2,
      @NonNull AppCompatImageView searchViewIcon, @NonNull BannerMiBinding smallAd,
      @NonNull AppCompatTextView temperatureFeelLike, @NonNull AppCompatTextView todayDescription,
      @NonNull TextView todayHumidity, @NonNull LottieAnimationView todayIcon,
      @NonNull TextView todayPressure, @NonNull AppCompatTextView todayTemperature,
      @NonNull TextView todayWind, @NonNull View view, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.activityProgress = activityProgress;
    this.advacedetail = advacedetail;
    this.advanceDetailCard = advanceDetailCard;
    this.compassAppBar = compassAppBar;
    this.countryname = countryname;
    this.currentDate = currentDate;
    this.currentDay = currentDay;
    this.currentLocation = currentLocation;
    this.daylayout = daylayout;
    this.divider = divider;
    this.fiveDaysRecyclerView = fiveDaysRecyclerView;
    this.imageFilterButton = imageFilterButton;
    this.linearLayout = linearLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.searchViewIcon = searchViewIcon;
    this.smallAd = smallAd;
    this.temperatureFeelLike = temperatureFeelLike;
    this.todayDescription = todayDescription;
    this.todayHumidity = todayHumidity;
    this.todayIcon = todayIcon;
    this.todayPressure = todayPressure;
    this.todayTemperature = todayTemperature;
    this.todayWind = todayWind;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached; the caller must add it,
    // for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below does the attaching; a null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById returns a generic type, so a view of a different class than the declared
      // local throws ClassCastException at this assignment instead of reaching the missing-view
      // error.
      id = R.id.activityProgress;
      ProgressBar activityProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityProgress == null) {
        break missingId;
      }

      id = R.id.advacedetail;
      AppCompatTextView advacedetail = ViewBindings.findChildViewById(rootView, id);
      if (advacedetail == null) {
        break missingId;
      }

      id = R.id.advanceDetailCard;
      CardView advanceDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (advanceDetailCard == null) {
        break missingId;
      }

      // The layout id compass_app_bar maps to the field compassAppBar; renaming the id in the
      // layout changes the R.id constant used here.
      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.countryname;
      AppCompatTextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.currentDate;
      AppCompatTextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.currentDay;
      AppCompatTextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      AppCompatTextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.daylayout;
      LinearLayout daylayout = ViewBindings.findChildViewById(rootView, id);
      if (daylayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The lookups continue in field order, so a missing view later in the list is reported only
      // after every earlier one has been found.
      id = R.id.fiveDaysRecyclerView;
      RecyclerView fiveDaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fiveDaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.searchViewIcon;
      AppCompatImageView searchViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchViewIcon == null) {
        break missingId;
      }

      // Fetched as a plain View because its class is that of the included layout's root, which the
      // nested binding below checks.
      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // BannerMiBinding.bind runs right away, so a missing adContainer inside the banner throws
      // from there with that id's name, before temperatureFeelLike and every later view is
      // checked.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      id = R.id.temperatureFeelLike;
      AppCompatTextView temperatureFeelLike = ViewBindings.findChildViewById(rootView, id);
      if (temperatureFeelLike == null) {
        break missingId;
      }

      id = R.id.todayDescription;
      AppCompatTextView todayDescription = ViewBindings.findChildViewById(rootView, id);
      if (todayDescription == null) {
        break missingId;
      }

      id = R.id.todayHumidity;
      TextView todayHumidity = ViewBindings.findChildViewById(rootView, id);
      if (todayHumidity == null) {
        break missingId;
      }

      id = R.id.todayIcon;
      LottieAnimationView todayIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayIcon == null) {
        break missingId;
      }

      id = R.id.todayPressure;
      TextView todayPressure = ViewBindings.findChildViewById(rootView, id);
      if (todayPressure == null) {
        break missingId;
      }

      id = R.id.todayTemperature;
      AppCompatTextView todayTemperature = ViewBindings.findChildViewById(rootView, id);
      if (todayTemperature == null) {
        break missingId;
      }

      id = R.id.todayWind;
      TextView todayWind = ViewBindings.findChildViewById(rootView, id);
      if (todayWind == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last of the 26 lookups; a missing view3 is reported only after all 25 earlier views have
      // been found.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout; binding_smallAd fills the smallAd slot in place of a raw view.
      return new ActivityWeatherBinding((ConstraintLayout) rootView, activityProgress, advacedetail,
          advanceDetailCard, compassAppBar, countryname, currentDate, currentDay, currentLocation,
          daylayout, divider, fiveDaysRecyclerView, imageFilterButton, linearLayout,
          nestedScrollView2, searchViewIcon, binding_smallAd, temperatureFeelLike, todayDescription,
          todayHumidity, todayIcon, todayPressure, todayTemperature, todayWind, view, view2, view3);
    }
    // id still holds the constant that triggered the break; e.g. if todayWind is absent, the
    // message reads "Missing required view with ID: " followed by a name ending in id/todayWind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
