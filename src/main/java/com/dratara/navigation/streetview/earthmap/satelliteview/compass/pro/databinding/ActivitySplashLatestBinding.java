/*
 * Holds typed references to the seven required child views of the activity_splash_latest layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind. bind looks up each child
 * by ID in a fixed order and builds the instance only after every lookup succeeds, so a returned
 * binding never has a missing field. If any child is absent, bind throws a NullPointerException
 * that names the ID.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivitySplashLatestBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageView loadInterstital;

  @NonNull
  public final ImageView loadSplash;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ActivitySplashLatestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull ImageView loadInterstital,
      @NonNull ImageView loadSplash, @NonNull ProgressBar progressBar, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.loadInterstital = loadInterstital;
    this.loadSplash = loadSplash;
    this.progressBar = progressBar;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent only lends layout
    // parameters and the returned View is the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_splash_latest, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLatestBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so after a break id holds exactly the child that
    // was not found; because lookups run in field order, only the first missing view is reported.
    missingId: {
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.loadInterstital;
      ImageView loadInterstital = ViewBindings.findChildViewById(rootView, id);
      if (loadInterstital == null) {
        break missingId;
      }

      id = R.id.loadSplash;
      ImageView loadSplash = ViewBindings.findChildViewById(rootView, id);
      if (loadSplash == null) {
        break missingId;
      }

      // The resource name differs from the field here: the view with ID progress_bar is stored in
      // progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivitySplashLatestBinding((ConstraintLayout) rootView, linearLayout5,
          loadInterstital, loadSplash, progressBar, textView, textView1, textView2);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // identifies the absent child in readable form rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
