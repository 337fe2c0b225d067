/*
 * Binds the activity_privacy_policy layout to typed fields: a ConstraintLayout root with an app
 * bar, a countryname text, the moveCard button and a WebView. inflate builds the view tree and
 * passes its root to bind. bind finds the four children by id in field order and throws with the
 * missing view's resource name if one is absent. There is no included sub-binding, so every field
 * is a plain view.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final AppCompatButton moveCard;

  /**
   * The WebView found under id streetViewWebcams. The binding loads nothing into it.
   */
  @NonNull
  public final WebView streetViewWebcams;

  /**
   * Stores references only. bind has already rejected every null before calling it.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView countryname,
      @NonNull AppCompatButton moveCard, @NonNull WebView streetViewWebcams) {
    this.rootView = rootView;
    this.compassAppBar = compassAppBar;
    this.countryname = countryname;
    this.moveCard = moveCard;
    this.streetViewWebcams = streetViewWebcams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root for bind. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    // Attaching is done by hand. A true flag with a null parent throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id keeps the id of the latest lookup, so a break names the view that was missing.
    missingId: {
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

      id = R.id.moveCard;
      AppCompatButton moveCard = ViewBindings.findChildViewById(rootView, id);
      if (moveCard == null) {
        break missingId;
      }

      id = R.id.streetViewWebcams;
      WebView streetViewWebcams = ViewBindings.findChildViewById(rootView, id);
      if (streetViewWebcams == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, compassAppBar,
          countryname, moveCard, streetViewWebcams);
    }
    // The numeric id becomes its full name of the form package:id/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
