/*
 * Binds the map layer dialog layout, which has three LinearLayout options and a CardView under a
 * FrameLayout root. Both inflate overloads build the tree and hand the root to bind. bind resolves
 * darkMap, default_map, mapStylesCardView and satellite in that order, then casts the root. If any
 * is missing, it throws a NullPointerException naming the first id it fails to find.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class MapLayerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of three separate LinearLayout options. The binding attaches no listeners to any of them.
   */
  @NonNull
  public final LinearLayout darkMap;

  @NonNull
  public final LinearLayout defaultMap;

  @NonNull
  public final CardView mapStylesCardView;

  @NonNull
  public final LinearLayout satellite;

  private MapLayerDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout darkMap,
      @NonNull LinearLayout defaultMap, @NonNull CardView mapStylesCardView,
      @NonNull LinearLayout satellite) {
    this.rootView = rootView;
    this.darkMap = darkMap;
    this.defaultMap = defaultMap;
    this.mapStylesCardView = mapStylesCardView;
    this.satellite = satellite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_layer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids in this layout mix camelCase and snake_case. Each R constant comes from the layout's
      // id, so renaming only one side breaks the lookup.
      id = R.id.darkMap;
      LinearLayout darkMap = ViewBindings.findChildViewById(rootView, id);
      if (darkMap == null) {
        break missingId;
      }

      id = R.id.default_map;
      LinearLayout defaultMap = ViewBindings.findChildViewById(rootView, id);
      if (defaultMap == null) {
        break missingId;
      }

      id = R.id.mapStylesCardView;
      CardView mapStylesCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapStylesCardView == null) {
        break missingId;
      }

      id = R.id.satellite;
      LinearLayout satellite = ViewBindings.findChildViewById(rootView, id);
      if (satellite == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new MapLayerDialogBinding((FrameLayout) rootView, darkMap, defaultMap,
          mapStylesCardView, satellite);
    }
    // If default_map is missing, darkMap was found, id stays at default_map, and the card and
    // satellite lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
