/*
 * Binds the geoname_item_view layout: a CardView root holding an AppCompatImageView and two
 * AppCompatTextViews. inflate creates the tree and hands it to bind. bind looks up flag, latlng
 * and list_item_name in that order and throws naming the first one missing. locationCardView is
 * not searched for but set to the root itself, so it and rootView are the same CardView.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class GeonameItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final AppCompatTextView latlng;

  @NonNull
  public final AppCompatTextView listItemName;

  /**
   * Same object as the private rootView; it is filled from the root, not from a child lookup.
   */
  @NonNull
  public final CardView locationCardView;

  private GeonameItemViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView flag,
      @NonNull AppCompatTextView latlng, @NonNull AppCompatTextView listItemName,
      @NonNull CardView locationCardView) {
    this.rootView = rootView;
    this.flag = flag;
    this.latlng = latlng;
    this.listItemName = listItemName;
    this.locationCardView = locationCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GeonameItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeonameItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; addView below attaches when
    // attachToParent is true and needs parent non-null.
    View root = inflater.inflate(R.layout.geoname_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeonameItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so the break hands the first missing child's id to the error
    // path. If flag is found but latlng is not, latlng is reported and list_item_name is never
    // searched.
    missingId: {
      id = R.id.flag;
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.latlng;
      AppCompatTextView latlng = ViewBindings.findChildViewById(rootView, id);
      if (latlng == null) {
        break missingId;
      }

      id = R.id.list_item_name;
      AppCompatTextView listItemName = ViewBindings.findChildViewById(rootView, id);
      if (listItemName == null) {
        break missingId;
      }

      // No lookup and no null check: the root becomes this field directly, and id keeps the
      // list_item_name value it was last set to.
      CardView locationCardView = (CardView) rootView;

      // Both CardView casts act on the same root; a different root type fails at the first cast
      // above.
      return new GeonameItemViewBinding((CardView) rootView, flag, latlng, listItemName,
          locationCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
