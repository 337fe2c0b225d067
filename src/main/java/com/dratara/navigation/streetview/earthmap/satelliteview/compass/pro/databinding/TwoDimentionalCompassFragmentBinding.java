/*
 * Binds the two_dimentional_compass_fragment layout, whose root is a NestedScrollView, to nine
 * typed references to its child views. The two inflate methods inflate the layout and hand the new
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves each child
 * by id in a fixed order and returns an instance only when all nine exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Sensor.view.CompassView2;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.View.RobotoTextView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class TwoDimentionalCompassFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView3;

  /**
   * Maps to layout id compass_view; ids with underscores appear as camel-case field names
   * throughout this class, as with txt_lon_lat and txtLonLat.
   */
  @NonNull
  public final CompassView2 compassView;

  /**
   * A child ConstraintLayout found under id constraintLayout, separate from the NestedScrollView
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RobotoTextView txtAddress;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final RobotoTextView txtLonLat;

  @NonNull
  public final TextView txtSunrise;

  @NonNull
  public final TextView txtSunset;

  @NonNull
  public final TextView txtTemp;

  /**
   * Private, so instances exist only after bind has found and null-checked every child.
   */
  private TwoDimentionalCompassFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView3, @NonNull CompassView2 compassView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RobotoTextView txtAddress,
      @NonNull TextView txtHumidity, @NonNull RobotoTextView txtLonLat,
      @NonNull TextView txtSunrise, @NonNull TextView txtSunset, @NonNull TextView txtTemp) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.compassView = compassView;
    this.constraintLayout = constraintLayout;
    this.txtAddress = txtAddress;
    this.txtHumidity = txtHumidity;
    this.txtLonLat = txtLonLat;
    this.txtSunrise = txtSunrise;
    this.txtSunset = txtSunset;
    this.txtTemp = txtTemp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDimentionalCompassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from its XML attributes, so
    // attaching it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDimentionalCompassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the NestedScrollView root itself, even
    // when a parent is given only to build its layout params.
    View root = inflater.inflate(R.layout.two_dimentional_compass_fragment, parent, false);
    // Attaching manually keeps root as the inflated view; with attachToParent true, parent must
    // not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDimentionalCompassFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks from this labeled block straight to the error code after it, so the
    // constructor runs only when all nine lookups succeed. The checks run top to bottom. For
    // example, with both compass_view and txt_temp missing, the error names compass_view.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.compass_view;
      CompassView2 compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.txt_address;
      RobotoTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_humidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txt_lon_lat;
      RobotoTextView txtLonLat = ViewBindings.findChildViewById(rootView, id);
      if (txtLonLat == null) {
        break missingId;
      }

      id = R.id.txt_sunrise;
      TextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txt_sunset;
      TextView txtSunset = ViewBindings.findChildViewById(rootView, id);
      if (txtSunset == null) {
        break missingId;
      }

      id = R.id.txt_temp;
      TextView txtTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException, even after
      // every child lookup has passed.
      return new TwoDimentionalCompassFragmentBinding((NestedScrollView) rootView, cardView3,
          compassView, constraintLayout, txtAddress, txtHumidity, txtLonLat, txtSunrise, txtSunset,
          txtTemp);
    }
    // id was last set right before the lookup that failed, so getResourceName yields that view's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
