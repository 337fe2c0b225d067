/*
 * Gives typed references to the home screen layout, whose root is a DrawerLayout with a navigation
 * drawer, a list and several button containers. inflate builds the tree and passes its root to
 * bind. bind makes twelve lookups in a fixed order and throws on the first missing id. The
 * drawerLayout field is not looked up at all; bind takes the root itself for it, so drawerLayout
 * and getRoot return the same object.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityHomeScreenLatestBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView advancedText;

  /**
   * Typed only as View, so callers need a cast to reach subclass methods.
   */
  @NonNull
  public final View barAdvance;

  @NonNull
  public final View blankView;

  @NonNull
  public final LinearLayout btnEarthMap;

  @NonNull
  public final LinearLayout btnStreetView;

  @NonNull
  public final LinearLayout btnWeather;

  @NonNull
  public final ImageView drawerBtn;

  /**
   * Same object as rootView; it is assigned from the root in bind, not found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView premiumBtn;

  /**
   * Kept as a plain View here, unlike the final result binding, which wraps its smallAd view in a
   * nested binding.
   */
  @NonNull
  public final View smallAd;

  /**
   * Only bind calls this, after every lookup succeeded, so no field can be null.
   */
  private ActivityHomeScreenLatestBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView advancedText, @NonNull View barAdvance, @NonNull View blankView,
      @NonNull LinearLayout btnEarthMap, @NonNull LinearLayout btnStreetView,
      @NonNull LinearLayout btnWeather, @NonNull ImageView drawerBtn,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout mainLinear,
      @NonNull RecyclerView mainRv, @NonNull NavigationView navView, @NonNull ImageView premiumBtn,
      @NonNull View smallAd) {
    this.rootView = rootView;
    this.advancedText = advancedText;
    this.barAdvance = barAdvance;
    this.blankView = blankView;
    this.btnEarthMap = btnEarthMap;
    this.btnStreetView = btnStreetView;
    this.btnWeather = btnWeather;
    this.drawerBtn = drawerBtn;
    this.drawerLayout = drawerLayout;
    this.mainLinear = mainLinear;
    this.mainRv = mainRv;
    this.navView = navView;
    this.premiumBtn = premiumBtn;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call so inflate returns the layout's own DrawerLayout
    // root for bind.
    View root = inflater.inflate(R.layout.activity_home_screen_latest, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenLatestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks here with id holding the id that failed.
    missingId: {
      id = R.id.advancedText;
      TextView advancedText = ViewBindings.findChildViewById(rootView, id);
      if (advancedText == null) {
        break missingId;
      }

      id = R.id.barAdvance;
      View barAdvance = ViewBindings.findChildViewById(rootView, id);
      if (barAdvance == null) {
        break missingId;
      }

      id = R.id.blankView;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btnEarthMap;
      LinearLayout btnEarthMap = ViewBindings.findChildViewById(rootView, id);
      if (btnEarthMap == null) {
        break missingId;
      }

      id = R.id.btnStreetView;
      LinearLayout btnStreetView = ViewBindings.findChildViewById(rootView, id);
      if (btnStreetView == null) {
        break missingId;
      }

      id = R.id.btnWeather;
      LinearLayout btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      id = R.id.drawerBtn;
      ImageView drawerBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawerBtn == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, so it can never trigger the
      // missing-view path; its position among the lookups has no effect.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainLinear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.mainRv;
      RecyclerView mainRv = ViewBindings.findChildViewById(rootView, id);
      if (mainRv == null) {
        break missingId;
      }

      // The id is spelled nav_view while the field is navView, so a missing-view message for this
      // entry shows nav_view.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }

      // Casting the root to DrawerLayout assumes the layout root has that type; it is the same
      // cast already made for drawerLayout above.
      return new ActivityHomeScreenLatestBinding((DrawerLayout) rootView, advancedText, barAdvance,
          blankView, btnEarthMap, btnStreetView, btnWeather, drawerBtn, drawerLayout, mainLinear,
          mainRv, navView, premiumBtn, smallAd);
    }
    // Gives the readable resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
