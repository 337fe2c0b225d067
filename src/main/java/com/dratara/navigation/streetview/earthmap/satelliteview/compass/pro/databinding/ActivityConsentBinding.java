/*
 * Binds the consent screen layout, whose only required child is the text view textty1, and exposes
 * the root through getRoot. inflate builds the tree and bind looks up the single child, throwing
 * with its resource name if it is absent.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textty1;

  private ActivityConsentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textty1) {
    this.rootView = rootView;
    this.textty1 = textty1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: this check throws directly, using textty1's id.
    TextView textty1 = ViewBindings.findChildViewById(rootView, R.id.textty1);
    if (textty1 == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.textty1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root type is not checked until this cast. A root that is not a ConstraintLayout throws
    // ClassCastException after textty1 has been found.
    return new ActivityConsentBinding((ConstraintLayout) rootView, textty1);
  }
}
