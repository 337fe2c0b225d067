/*
 * Wraps the native_layout_admob_native_recyclerview layout, whose root FrameLayout is itself the
 * placeholder, so getRoot() and flAdplaceholder return the same object. Both inflate overloads end
 * in bind, which only casts the given view and looks up no children.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class NativeLayoutAdmobNativeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, so content added here goes directly into the root.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  private NativeLayoutAdmobNativeRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayoutAdmobNativeRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutAdmobNativeRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so parent only supplies layout params; attaching happens below,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.native_layout_admob_native_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLayoutAdmobNativeRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout flAdplaceholder = (FrameLayout) rootView;

    return new NativeLayoutAdmobNativeRecyclerviewBinding((FrameLayout) rootView,
        flAdplaceholder);
  }
}
