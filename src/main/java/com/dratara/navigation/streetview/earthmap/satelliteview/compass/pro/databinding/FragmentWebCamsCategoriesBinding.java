/*
 * Binds the fragment_web_cams_categories layout: a ConstraintLayout root containing one
 * RecyclerView. inflate builds the tree and passes it to bind. bind finds webCamReycler and
 * returns the holder, or throws naming it if absent. webcamLayout is the root view itself, so it
 * and rootView refer to one ConstraintLayout.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class FragmentWebCamsCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView webCamReycler;

  /**
   * Holds the same ConstraintLayout as rootView, made public under this name.
   */
  @NonNull
  public final ConstraintLayout webcamLayout;

  private FragmentWebCamsCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView webCamReycler, @NonNull ConstraintLayout webcamLayout) {
    this.rootView = rootView;
    this.webCamReycler = webCamReycler;
    this.webcamLayout = webcamLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebCamsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCamsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the explicit addView below does, but only when attachToParent is
    // true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_web_cams_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCamsCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means webCamReycler was not found, and the message
    // names that id.
    missingId: {
      id = R.id.webCamReycler;
      RecyclerView webCamReycler = ViewBindings.findChildViewById(rootView, id);
      if (webCamReycler == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this step cannot break out of the block. A
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout webcamLayout = (ConstraintLayout) rootView;

      return new FragmentWebCamsCategoriesBinding((ConstraintLayout) rootView, webCamReycler,
          webcamLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
