/*
 * Binds the nearbyplaces_itemview layout, a CardView holding ten required views: category name,
 * icon and two progress bars; place image, name and address; the navigatePlace and sharePlace text
 * views; and an inner LinearLayout. inflate builds the tree and bind resolves every child once, so
 * code that fills the card can read the final fields instead of searching the hierarchy again.
 * bind returns a binding only when all ten are found; otherwise it throws, naming the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class NearbyplacesItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * categoriesImageProgress and categoriesProgress are bound by distinct IDs. Both have the same
   * type, so swapping their IDs in the layout would still bind without error.
   */
  @NonNull
  public final ProgressBar categoriesImageProgress;

  @NonNull
  public final AppCompatTextView categoriesName;

  @NonNull
  public final ProgressBar categoriesProgress;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView navigatePlace;

  @NonNull
  public final AppCompatTextView placeAddress;

  @NonNull
  public final AppCompatImageView placeImage;

  @NonNull
  public final AppCompatTextView placeName;

  @NonNull
  public final AppCompatTextView sharePlace;

  private NearbyplacesItemviewBinding(@NonNull CardView rootView,
      @NonNull ProgressBar categoriesImageProgress, @NonNull AppCompatTextView categoriesName,
      @NonNull ProgressBar categoriesProgress, @NonNull AppCompatImageView categoryIcon,
      @NonNull LinearLayout linearLayout2, @NonNull TextView navigatePlace,
      @NonNull AppCompatTextView placeAddress, @NonNull AppCompatImageView placeImage,
      @NonNull AppCompatTextView placeName, @NonNull AppCompatTextView sharePlace) {
    this.rootView = rootView;
    this.categoriesImageProgress = categoriesImageProgress;
    this.categoriesName = categoriesName;
    this.categoriesProgress = categoriesProgress;
    this.categoryIcon = categoryIcon;
    this.linearLayout2 = linearLayout2;
    this.navigatePlace = navigatePlace;
    this.placeAddress = placeAddress;
    this.placeImage = placeImage;
    this.placeName = placeName;
    this.sharePlace = sharePlace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyplacesItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyplacesItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. With attachToParent true, the view is added manually
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.nearbyplaces_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyplacesItemviewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can name it.
    int id;
    // Checks run in constructor-argument order. Example: if placeImage, placeName and sharePlace
    // are all missing, the first seven lookups succeed, id is set to R.id.placeImage, the break
    // fires, and only placeImage appears in the message.
    missingId: {
      id = R.id.categoriesImageProgress;
      // Each lookup searches the root's descendants. A null result is the only failure checked
      // here; a wrong view type surfaces as ClassCastException on assignment.
      ProgressBar categoriesImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (categoriesImageProgress == null) {
        break missingId;
      }

      id = R.id.categoriesName;
      AppCompatTextView categoriesName = ViewBindings.findChildViewById(rootView, id);
      if (categoriesName == null) {
        break missingId;
      }

      id = R.id.categoriesProgress;
      ProgressBar categoriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (categoriesProgress == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.navigatePlace;
      TextView navigatePlace = ViewBindings.findChildViewById(rootView, id);
      if (navigatePlace == null) {
        break missingId;
      }

      id = R.id.placeAddress;
      AppCompatTextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.placeImage;
      AppCompatImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.placeName;
      AppCompatTextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.sharePlace;
      AppCompatTextView sharePlace = ViewBindings.findChildViewById(rootView, id);
      if (sharePlace == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to CardView rather than
      // looked up, so a different root type throws ClassCastException.
      return new NearbyplacesItemviewBinding((CardView) rootView, categoriesImageProgress,
          categoriesName, categoriesProgress, categoryIcon, linearLayout2, navigatePlace,
          placeAddress, placeImage, placeName, sharePlace);
    }
    // getResourceName turns the int ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
