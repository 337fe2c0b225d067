/*
 * Binds the native_layout_native_ads layout: a ConstraintLayout root holding three required
 * descendants, fl_adplaceholder and two LinearLayouts. inflate creates the view tree and passes it
 * to bind, which looks each child up once and stores it in a final field, so callers never repeat
 * the search. If any child is absent, bind throws a NullPointerException naming that ID instead of
 * returning a partial binding.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class NativeLayoutNativeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout layoutAdmobNative;

  @NonNull
  public final LinearLayout nativeAdContainer;

  private NativeLayoutNativeAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout layoutAdmobNative,
      @NonNull LinearLayout nativeAdContainer) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.layoutAdmobNative = layoutAdmobNative;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayoutNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent manually; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.native_layout_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLayoutNativeAdsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Lookups run in field order and the first missing view breaks out, so if both
    // layoutAdmobNative and native_ad_container are absent, only layoutAdmobNative is reported.
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.layoutAdmobNative;
      LinearLayout layoutAdmobNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdmobNative == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      return new NativeLayoutNativeAdsBinding((ConstraintLayout) rootView, flAdplaceholder,
          layoutAdmobNative, nativeAdContainer);
    }
    // Resolves the numeric ID to its full resource name in the package:type/entry form, which
    // makes the missing view readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
