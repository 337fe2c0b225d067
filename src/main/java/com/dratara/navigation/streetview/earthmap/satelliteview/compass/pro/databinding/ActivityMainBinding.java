/*
 * Holds typed references for the activity_main layout, whose top view is a DrawerLayout. There are
 * eleven looked-up views, one nested banner binding, and the root exposed a second time as
 * drawerLayout. inflate builds the layout and hands it to bind. bind finds each id in order and
 * throws a NullPointerException naming the first one that is absent. The fields are public and
 * final and are set only by the private constructor.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout because bind casts the root to that type; a layout with a different top
   * element makes bind fail with ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCompatTextView advanceTitle;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView buyAds;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout cordinate;

  @NonNull
  public final AppCompatImageView drawerIc;

  /**
   * The very same object as rootView, so drawer calls made through either field act on one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView mainScreenRecyclerView;

  @NonNull
  public final NavigationView navView;

  /**
   * The binding for the included banner under R.id.smallAd, not the bare view.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * Declared as CarouselRecyclerview from the com.jackandphantom library. The element under this
   * id must have that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CarouselRecyclerview wonderViewsRecyclerView;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument is checked
   * again here.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppCompatTextView advanceTitle, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView buyAds,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout cordinate,
      @NonNull AppCompatImageView drawerIc, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView mainScreenRecyclerView, @NonNull NavigationView navView,
      @NonNull BannerMiBinding smallAd,
      @NonNull CarouselRecyclerview wonderViewsRecyclerView) {
    this.rootView = rootView;
    this.advanceTitle = advanceTitle;
    this.appCompatTextView3 = appCompatTextView3;
    this.appbar = appbar;
    this.buyAds = buyAds;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.cordinate = cordinate;
    this.drawerIc = drawerIc;
    this.drawerLayout = drawerLayout;
    this.mainScreenRecyclerView = mainScreenRecyclerView;
    this.navView = navView;
    this.smallAd = smallAd;
    this.wonderViewsRecyclerView = wonderViewsRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, which leaves the root without layout parameters from a parent and
   * unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the DrawerLayout root that bind
    // expects. When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required id is found under rootView. Otherwise it throws
   * NullPointerException whose message ends with the missing resource's name.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after break, it holds the id that failed. With several
    // views missing, only the first one in this order is reported.
    missingId: {
      id = R.id.advanceTitle;
      AppCompatTextView advanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (advanceTitle == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buy_ads;
      AppCompatImageView buyAds = ViewBindings.findChildViewById(rootView, id);
      if (buyAds == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cordinate;
      CoordinatorLayout cordinate = ViewBindings.findChildViewById(rootView, id);
      if (cordinate == null) {
        break missingId;
      }

      id = R.id.drawer_ic;
      AppCompatImageView drawerIc = ViewBindings.findChildViewById(rootView, id);
      if (drawerIc == null) {
        break missingId;
      }

      // No lookup is done for drawerLayout: the root is reused, so this step cannot reach the
      // missing-id path.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainScreenRecyclerView;
      RecyclerView mainScreenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenRecyclerView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Only the nested BannerMiBinding built from the found view is kept; the plain smallAd view
      // is not stored.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      id = R.id.wonderViewsRecyclerView;
      CarouselRecyclerview wonderViewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wonderViewsRecyclerView == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private root field, which ends up identical to
      // drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, advanceTitle, appCompatTextView3,
          appbar, buyAds, collapsingToolbar, constraintLayout, cordinate, drawerIc, drawerLayout,
          mainScreenRecyclerView, navView, binding_smallAd, wonderViewsRecyclerView);
    }
    // The numeric id is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
