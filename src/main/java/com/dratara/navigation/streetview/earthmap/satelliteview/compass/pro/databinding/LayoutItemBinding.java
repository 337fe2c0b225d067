/*
 * Gives typed access to the four id-bearing views of the item layout: one image, two text views
 * and one plain View. Both inflate overloads build the tree and delegate to bind. bind looks each
 * id up in a fixed order, casts the root to ConstraintLayout, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final View view27;

  private LayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView43,
      @NonNull TextView textView2, @NonNull TextView textView83, @NonNull View view27) {
    this.rootView = rootView;
    this.imageView43 = imageView43;
    this.textView2 = textView2;
    this.textView83 = textView83;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. It is then
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.view27;
      // view27 is typed as a plain View, so a view of any class with this id passes. Only its
      // absence fails.
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // Runs only once all four lookups pass. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LayoutItemBinding((ConstraintLayout) rootView, imageView43, textView2, textView83,
          view27);
    }
    // id still holds the last id tried. For example, if textView2 is missing, imageView43 was
    // already found and the block breaks at textView2. textView83 and view27 are never checked, so
    // the message names textView2 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
