/*
 * Holds typed references to the ten id-bearing views of the activity_mapilary layout under a
 * ConstraintLayout root. It has no nested bindings: every field is a view found directly by id.
 * inflate builds the layout and passes it to bind. bind resolves each id in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityMapilaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btmView;

  /**
   * A Guideline is a View subclass, so it is found by id the same way as the visible views.
   */
  @NonNull
  public final Guideline g1;

  @NonNull
  public final CardView lottiAnim;

  @NonNull
  public final ImageView mainBack;

  @NonNull
  public final WebView mapillaryWebView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ImageView startStop;

  @NonNull
  public final TextView titleMain;

  @NonNull
  public final View topView;

  /**
   * Stores the ten views and the root exactly as bind found them; the constructor is private, so
   * no other path creates an instance.
   */
  private ActivityMapilaryBinding(@NonNull ConstraintLayout rootView, @NonNull View btmView,
      @NonNull Guideline g1, @NonNull CardView lottiAnim, @NonNull ImageView mainBack,
      @NonNull WebView mapillaryWebView, @NonNull ImageView next, @NonNull ImageView prev,
      @NonNull ImageView startStop, @NonNull TextView titleMain, @NonNull View topView) {
    this.rootView = rootView;
    this.btmView = btmView;
    this.g1 = g1;
    this.lottiAnim = lottiAnim;
    this.mainBack = mainBack;
    this.mapillaryWebView = mapillaryWebView;
    this.next = next;
    this.prev = prev;
    this.startStop = startStop;
    this.titleMain = titleMain;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false.
   */
  @NonNull
  public static ActivityMapilaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapilaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the returned view is this layout's root. Attaching
    // happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mapilary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent id instead of returning a partly filled binding, so every
   * public field is non-null once this returns.
   */
  @NonNull
  public static ActivityMapilaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, after break, the code below knows which one
    // failed.
    missingId: {
      id = R.id.btmView;
      View btmView = ViewBindings.findChildViewById(rootView, id);
      if (btmView == null) {
        break missingId;
      }

      id = R.id.g1;
      // The declared local type decides the checked cast. If the element under R.id.g1 is not a
      // Guideline, this throws ClassCastException instead of taking the missing-id path.
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.lottiAnim;
      CardView lottiAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottiAnim == null) {
        break missingId;
      }

      id = R.id.mainBack;
      ImageView mainBack = ViewBindings.findChildViewById(rootView, id);
      if (mainBack == null) {
        break missingId;
      }

      id = R.id.mapillaryWebView;
      WebView mapillaryWebView = ViewBindings.findChildViewById(rootView, id);
      if (mapillaryWebView == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.startStop;
      ImageView startStop = ViewBindings.findChildViewById(rootView, id);
      if (startStop == null) {
        break missingId;
      }

      id = R.id.titleMain;
      TextView titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded.
      return new ActivityMapilaryBinding((ConstraintLayout) rootView, btmView, g1, lottiAnim,
          mainBack, mapillaryWebView, next, prev, startStop, titleMain, topView);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
