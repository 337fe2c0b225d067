/*
 * Binds the activity_search_places layout to typed fields: an inner ConstraintLayout, an EditText,
 * two ImageViews, the placesRecycler list and a TextView. inflate builds the view tree and passes
 * its root to bind. bind finds those six children by id in field order and builds the binding. It
 * throws with the first missing view's resource name. There is no included sub-binding, so every
 * field is a plain view.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivitySearchPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView44;

  /**
   * This binding only holds the list. It sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView placesRecycler;

  @NonNull
  public final TextView textView82;

  /**
   * Only assigns fields. bind has already checked each of them for null.
   */
  private ActivitySearchPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout30, @NonNull EditText editTextTextPersonName,
      @NonNull ImageView imageView42, @NonNull ImageView imageView44,
      @NonNull RecyclerView placesRecycler, @NonNull TextView textView82) {
    this.rootView = rootView;
    this.constraintLayout30 = constraintLayout30;
    this.editTextTextPersonName = editTextTextPersonName;
    this.imageView42 = imageView42;
    this.imageView44 = imageView44;
    this.placesRecycler = placesRecycler;
    this.textView82 = textView82;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root for bind. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_search_places, parent, false);
    // Attaching is done by hand. A true flag with a null parent throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPlacesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id keeps the id of the latest lookup, so a break reports the exact view that was not found.
    missingId: {
      id = R.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.placesRecycler;
      RecyclerView placesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (placesRecycler == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivitySearchPlacesBinding((ConstraintLayout) rootView, constraintLayout30,
          editTextTextPersonName, imageView42, imageView44, placesRecycler, textView82);
    }
    // getResourceName gives the full name of the form package:id/entry, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
