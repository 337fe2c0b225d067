/*
 * Binds the three_dimensional_compass_fragment layout, whose root is a ConstraintLayout, to nine
 * typed references to its child views. Callers get an instance either from one of the two inflate
 * methods, which both end in bind, or by calling bind on a view tree inflated elsewhere. bind
 * looks each child up by id once, so later code reads the public fields instead of searching the
 * tree again. If any child is absent, bind stops and throws with that view's resource name.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.OverlayView.OverlayView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ThreeDimensionalCompassFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton camToggle;

  @NonNull
  public final LinearLayout cameraViewHolder;

  @NonNull
  public final SeekBar fovBar;

  @NonNull
  public final TextView fovText;

  @NonNull
  public final ToggleButton fsToggle;

  @NonNull
  public final ToggleButton lockToggle;

  @NonNull
  public final ToggleButton perspectiveToggle;

  /**
   * Typed as the custom OverlayView, so if the layout declares another view class under id
   * rotateView2, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final OverlayView rotateView2;

  @NonNull
  public final ToggleButton sensorToggle;

  /**
   * Private, so bind is the only way to build an instance, and it has already checked that every
   * argument is non-null.
   */
  private ThreeDimensionalCompassFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton camToggle, @NonNull LinearLayout cameraViewHolder,
      @NonNull SeekBar fovBar, @NonNull TextView fovText, @NonNull ToggleButton fsToggle,
      @NonNull ToggleButton lockToggle, @NonNull ToggleButton perspectiveToggle,
      @NonNull OverlayView rotateView2, @NonNull ToggleButton sensorToggle) {
    this.rootView = rootView;
    this.camToggle = camToggle;
    this.cameraViewHolder = cameraViewHolder;
    this.fovBar = fovBar;
    this.fovText = fovText;
    this.fsToggle = fsToggle;
    this.lockToggle = lockToggle;
    this.perspectiveToggle = perspectiveToggle;
    this.rotateView2 = rotateView2;
    this.sensorToggle = sensorToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeDimensionalCompassFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root gets
    // none from its XML attributes until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeDimensionalCompassFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the new root
    // rather than the parent, which bind needs. The parent is still passed so the root's layout
    // params are built for that parent's type.
    View root = inflater.inflate(R.layout.three_dimensional_compass_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, because the next line calls it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeDimensionalCompassFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block and skips the
    // constructor, and finding all nine views reaches the return. Lookups run in the order below,
    // so only the first missing id is reported. For example, if both fov_bar and sensor_toggle are
    // absent, the message names fov_bar.
    missingId: {
      id = R.id.cam_toggle;
      ToggleButton camToggle = ViewBindings.findChildViewById(rootView, id);
      if (camToggle == null) {
        break missingId;
      }

      id = R.id.cameraViewHolder;
      LinearLayout cameraViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewHolder == null) {
        break missingId;
      }

      id = R.id.fov_bar;
      SeekBar fovBar = ViewBindings.findChildViewById(rootView, id);
      if (fovBar == null) {
        break missingId;
      }

      id = R.id.fov_text;
      TextView fovText = ViewBindings.findChildViewById(rootView, id);
      if (fovText == null) {
        break missingId;
      }

      id = R.id.fs_toggle;
      ToggleButton fsToggle = ViewBindings.findChildViewById(rootView, id);
      if (fsToggle == null) {
        break missingId;
      }

      id = R.id.lock_toggle;
      ToggleButton lockToggle = ViewBindings.findChildViewById(rootView, id);
      if (lockToggle == null) {
        break missingId;
      }

      id = R.id.perspective_toggle;
      ToggleButton perspectiveToggle = ViewBindings.findChildViewById(rootView, id);
      if (perspectiveToggle == null) {
        break missingId;
      }

      id = R.id.rotateView2;
      OverlayView rotateView2 = ViewBindings.findChildViewById(rootView, id);
      if (rotateView2 == null) {
        break missingId;
      }

      id = R.id.sensor_toggle;
      ToggleButton sensorToggle = ViewBindings.findChildViewById(rootView, id);
      if (sensorToggle == null) {
        break missingId;
      }

      // The cast means bind on a tree whose root is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      return new ThreeDimensionalCompassFragmentBinding((ConstraintLayout) rootView, camToggle,
          cameraViewHolder, fovBar, fovText, fsToggle, lockToggle, perspectiveToggle, rotateView2,
          sensorToggle);
    }
    // Reached only through a break, with id holding the absent view's id; getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
