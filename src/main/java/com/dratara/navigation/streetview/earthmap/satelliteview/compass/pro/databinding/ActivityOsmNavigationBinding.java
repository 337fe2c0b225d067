/*
 * Binds the activity_osm_navigation layout: eight ConstraintLayouts, seven TextViews, three
 * ImageViews, a ProgressBar and an osmdroid MapView named map, twenty child references in all plus
 * the root. Either inflate overload inflates the layout without letting the inflater attach it,
 * then calls bind. bind resolves each child once under the root and stores it in a final field. A
 * layout lacking any listed ID makes bind throw a NullPointerException naming the first one it
 * misses, so the layout's IDs and this class must change together.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

import org.osmdroid.views.MapView;

public final class ActivityOsmNavigationBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot returns it, and bind's cast makes sure it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bntPlay;

  /**
   * Field names follow the layout IDs with underscores turned into camel case, so btn_currentpoint
   * becomes btnCurrentpoint; spellings such as bntPlay and constraitBottom match their IDs
   * exactly.
   */
  @NonNull
  public final ConstraintLayout btnCurrentpoint;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ConstraintLayout btnRedraw;

  @NonNull
  public final ConstraintLayout constraintFirstStep;

  @NonNull
  public final ConstraintLayout constraitBottom;

  @NonNull
  public final ConstraintLayout constraitNextStep;

  @NonNull
  public final ConstraintLayout constraitRedraw;

  /**
   * Bound as found; nothing in this class configures the MapView.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout materialCardView2;

  @NonNull
  public final TextView nextstepmeter;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView remains;

  @NonNull
  public final TextView remainstime;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView turnImg1;

  @NonNull
  public final TextView turnTxt1;

  @NonNull
  public final ImageView turnimg;

  @NonNull
  public final TextView turntxt;

  /**
   * Takes twenty-one parameters in field order, and bind must pass them in exactly this order,
   * since many share a type and a swap would still compile.
   */
  private ActivityOsmNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bntPlay, @NonNull ConstraintLayout btnCurrentpoint,
      @NonNull ImageView btnDismiss, @NonNull ConstraintLayout btnRedraw,
      @NonNull ConstraintLayout constraintFirstStep, @NonNull ConstraintLayout constraitBottom,
      @NonNull ConstraintLayout constraitNextStep, @NonNull ConstraintLayout constraitRedraw,
      @NonNull MapView map, @NonNull ConstraintLayout materialCardView2,
      @NonNull TextView nextstepmeter, @NonNull ProgressBar progressbar, @NonNull TextView remains,
      @NonNull TextView remainstime, @NonNull TextView speed, @NonNull TextView textView8,
      @NonNull ImageView turnImg1, @NonNull TextView turnTxt1, @NonNull ImageView turnimg,
      @NonNull TextView turntxt) {
    this.rootView = rootView;
    this.bntPlay = bntPlay;
    this.btnCurrentpoint = btnCurrentpoint;
    this.btnDismiss = btnDismiss;
    this.btnRedraw = btnRedraw;
    this.constraintFirstStep = constraintFirstStep;
    this.constraitBottom = constraitBottom;
    this.constraitNextStep = constraitNextStep;
    this.constraitRedraw = constraitRedraw;
    this.map = map;
    this.materialCardView2 = materialCardView2;
    this.nextstepmeter = nextstepmeter;
    this.progressbar = progressbar;
    this.remains = remains;
    this.remainstime = remainstime;
    this.speed = speed;
    this.textView8 = textView8;
    this.turnImg1 = turnImg1;
    this.turnTxt1 = turnTxt1;
    this.turnimg = turnimg;
    this.turntxt = turntxt;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach, so no parent supplies layout params for the root.
   */
  @NonNull
  public static ActivityOsmNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOsmNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the call returns the layout root itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_osm_navigation, parent, false);
    // The manual attach happens before bind, so if a view is missing the root stays in parent
    // while the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the twenty IDs in the order written; with all of them present it returns a new binding,
   * otherwise it stops at the first absent one.
   */
  @NonNull
  public static ActivityOsmNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so an ID placed on the root itself would
      // not be found here.
      id = R.id.bntPlay;
      ConstraintLayout bntPlay = ViewBindings.findChildViewById(rootView, id);
      if (bntPlay == null) {
        break missingId;
      }

      id = R.id.btn_currentpoint;
      ConstraintLayout btnCurrentpoint = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentpoint == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_redraw;
      ConstraintLayout btnRedraw = ViewBindings.findChildViewById(rootView, id);
      if (btnRedraw == null) {
        break missingId;
      }

      id = R.id.constraint_first_step;
      ConstraintLayout constraintFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (constraintFirstStep == null) {
        break missingId;
      }

      id = R.id.constrait_bottom;
      ConstraintLayout constraitBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraitBottom == null) {
        break missingId;
      }

      id = R.id.constrait_next_step;
      ConstraintLayout constraitNextStep = ViewBindings.findChildViewById(rootView, id);
      if (constraitNextStep == null) {
        break missingId;
      }

      id = R.id.constrait_redraw;
      ConstraintLayout constraitRedraw = ViewBindings.findChildViewById(rootView, id);
      if (constraitRedraw == null) {
        break missingId;
      }

      // Example: if the layout lacks R.id.map, the first eight lookups pass, this ninth one breaks
      // out with id still equal to R.id.map, and the message ends with that ID's resource name.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      ConstraintLayout materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.nextstepmeter;
      TextView nextstepmeter = ViewBindings.findChildViewById(rootView, id);
      if (nextstepmeter == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.remains;
      TextView remains = ViewBindings.findChildViewById(rootView, id);
      if (remains == null) {
        break missingId;
      }

      id = R.id.remainstime;
      TextView remainstime = ViewBindings.findChildViewById(rootView, id);
      if (remainstime == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.turnImg1;
      ImageView turnImg1 = ViewBindings.findChildViewById(rootView, id);
      if (turnImg1 == null) {
        break missingId;
      }

      id = R.id.turnTxt1;
      TextView turnTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (turnTxt1 == null) {
        break missingId;
      }

      id = R.id.turnimg;
      ImageView turnimg = ViewBindings.findChildViewById(rootView, id);
      if (turnimg == null) {
        break missingId;
      }

      id = R.id.turntxt;
      TextView turntxt = ViewBindings.findChildViewById(rootView, id);
      if (turntxt == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a ConstraintLayout throws
      // ClassCastException only after all twenty lookups have passed.
      return new ActivityOsmNavigationBinding((ConstraintLayout) rootView, bntPlay,
          btnCurrentpoint, btnDismiss, btnRedraw, constraintFirstStep, constraitBottom,
          constraitNextStep, constraitRedraw, map, materialCardView2, nextstepmeter, progressbar,
          remains, remainstime, speed, textView8, turnImg1, turnTxt1, turnimg, turntxt);
    }
    // Resource names take the form package:id/entry, so a missing turntxt shows up as a name
    // ending in id/turntxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
