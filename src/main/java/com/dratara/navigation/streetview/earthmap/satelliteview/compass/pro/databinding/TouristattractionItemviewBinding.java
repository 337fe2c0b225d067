/*
 * Binds the touristattraction_itemview layout, whose root is a CardView, to ten typed references
 * to its child views. An instance comes either from inflate, which inflates the layout and passes
 * the new root to bind, or from bind directly on an existing view tree. bind resolves every child
 * by id in a fixed order and builds the instance only when all ten are found. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.View.RobotoTextView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class TouristattractionItemviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as plain View, so any view class under id divider11 passes the lookup; the same holds
   * for divider12.
   */
  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatImageButton streetViewBtn;

  @NonNull
  public final ProgressBar touristImageProgress;

  /**
   * Uses the custom RobotoTextView type, so the layout must declare that class under this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RobotoTextView touristLocationAddress;

  @NonNull
  public final TextView touristNavigatePlace;

  @NonNull
  public final AppCompatImageView touristPlaceImage;

  @NonNull
  public final AppCompatTextView touristPlaceName;

  @NonNull
  public final AppCompatTextView touristSharePlace;

  /**
   * Private constructor: instances come only from bind, after each reference has been checked for
   * null.
   */
  private TouristattractionItemviewBinding(@NonNull CardView rootView, @NonNull View divider11,
      @NonNull View divider12, @NonNull LinearLayout linearLayout2,
      @NonNull AppCompatImageButton streetViewBtn, @NonNull ProgressBar touristImageProgress,
      @NonNull RobotoTextView touristLocationAddress, @NonNull TextView touristNavigatePlace,
      @NonNull AppCompatImageView touristPlaceImage, @NonNull AppCompatTextView touristPlaceName,
      @NonNull AppCompatTextView touristSharePlace) {
    this.rootView = rootView;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.linearLayout2 = linearLayout2;
    this.streetViewBtn = streetViewBtn;
    this.touristImageProgress = touristImageProgress;
    this.touristLocationAddress = touristLocationAddress;
    this.touristNavigatePlace = touristNavigatePlace;
    this.touristPlaceImage = touristPlaceImage;
    this.touristPlaceName = touristPlaceName;
    this.touristSharePlace = touristSharePlace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TouristattractionItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root then gets no layout params from its XML attributes, and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouristattractionItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, with attachToRoot false, so
    // inflate returns the CardView itself instead of the parent.
    View root = inflater.inflate(R.layout.touristattraction_itemview, parent, false);
    // Adding the root here, rather than through the inflater, keeps root pointing at the inflated
    // view. A true flag with a null parent makes the next line throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouristattractionItemviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the error path, and only a
    // run with all ten views found reaches the constructor call. Because the checks go in the
    // order shown, a layout missing both streetViewBtn and touristSharePlace is reported as
    // missing streetViewBtn.
    missingId: {
      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.streetViewBtn;
      AppCompatImageButton streetViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (streetViewBtn == null) {
        break missingId;
      }

      id = R.id.touristImageProgress;
      ProgressBar touristImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (touristImageProgress == null) {
        break missingId;
      }

      id = R.id.touristLocationAddress;
      RobotoTextView touristLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (touristLocationAddress == null) {
        break missingId;
      }

      id = R.id.touristNavigatePlace;
      TextView touristNavigatePlace = ViewBindings.findChildViewById(rootView, id);
      if (touristNavigatePlace == null) {
        break missingId;
      }

      id = R.id.touristPlaceImage;
      AppCompatImageView touristPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (touristPlaceImage == null) {
        break missingId;
      }

      id = R.id.touristPlaceName;
      AppCompatTextView touristPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (touristPlaceName == null) {
        break missingId;
      }

      id = R.id.touristSharePlace;
      AppCompatTextView touristSharePlace = ViewBindings.findChildViewById(rootView, id);
      if (touristSharePlace == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to succeed; a tree with any other root class
      // fails here with ClassCastException after all lookups pass.
      return new TouristattractionItemviewBinding((CardView) rootView, divider11, divider12,
          linearLayout2, streetViewBtn, touristImageProgress, touristLocationAddress,
          touristNavigatePlace, touristPlaceImage, touristPlaceName, touristSharePlace);
    }
    // id still holds the value set just before the failing lookup, so the resource name it
    // resolves to is the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
