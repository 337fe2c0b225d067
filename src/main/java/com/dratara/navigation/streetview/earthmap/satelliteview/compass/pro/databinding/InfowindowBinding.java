/*
 * Wraps the infowindow layout so callers get its one image view and two text views as typed fields
 * instead of looking them up by id. Both inflate overloads build the view tree and hand its root
 * to bind. bind finds each child in a fixed order and casts the root to RelativeLayout. If a child
 * is absent, it throws a NullPointerException that names the first missing id.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class InfowindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapMoreInfoImageView;

  @NonNull
  public final TextView mapPopupBody;

  @NonNull
  public final TextView mapPopupHeader;

  private InfowindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mapMoreInfoImageView, @NonNull TextView mapPopupBody,
      @NonNull TextView mapPopupHeader) {
    this.rootView = rootView;
    this.mapMoreInfoImageView = mapMoreInfoImageView;
    this.mapPopupBody = mapPopupBody;
    this.mapPopupHeader = mapPopupHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build layout params suited to
    // parent without adding the view. Attaching is done separately, so bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.map_more_info_imageView;
      ImageView mapMoreInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapMoreInfoImageView == null) {
        break missingId;
      }

      id = R.id.map_popup_body;
      TextView mapPopupBody = ViewBindings.findChildViewById(rootView, id);
      if (mapPopupBody == null) {
        break missingId;
      }

      id = R.id.map_popup_header;
      TextView mapPopupHeader = ViewBindings.findChildViewById(rootView, id);
      if (mapPopupHeader == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new InfowindowBinding((RelativeLayout) rootView, mapMoreInfoImageView, mapPopupBody,
          mapPopupHeader);
    }
    // Reached only through a break, so id holds the lookup that failed. If map_popup_body is
    // absent, the header is never searched, and the message ends with that id's full resource
    // name, of the form package:id/map_popup_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
