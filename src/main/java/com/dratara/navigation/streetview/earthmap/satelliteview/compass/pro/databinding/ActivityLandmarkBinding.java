/*
 * Holds typed references to the views of the activity_landmark layout, built either by inflating
 * that layout or by binding a tree that is already inflated. bind looks up each required child by
 * ID in a fixed order and turns the included nativeAd and smallAd views into their own bindings.
 * It then passes everything to the private constructor. landmarkConstraintLayout is the one field
 * with no lookup: it is the root view itself, so it and getRoot() return the same object. Any
 * missing child stops bind with an exception, so a constructed binding has every field set.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityLandmarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView7;

    @NonNull
    public final AppCompatImageView cameraBtn;

    @NonNull
    public final AppCompatButton checkResults;

    @NonNull
    public final ConstraintLayout compassAppBar;

    @NonNull
    public final AppCompatTextView countryname;

    @NonNull
    public final AppCompatImageView galleryBtn;

    /**
     * Required like any other child, so removing this guideline from the layout makes bind fail.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final AppCompatImageView imageFilterButton;

    @NonNull
    public final ProgressBar imageProgress;

    /**
     * Same instance as rootView; bind sets it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout landmarkConstraintLayout;

    /**
     * Binding of the included native ad layout; its inner views are fields of
     * NativeLayoutNativeAdsBinding.
     */
    @NonNull
    public final NativeLayoutNativeAdsBinding nativeAd;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final BannerMiBinding smallAd;

    private ActivityLandmarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView7,
            @NonNull AppCompatImageView cameraBtn,
            @NonNull AppCompatButton checkResults,
            @NonNull ConstraintLayout compassAppBar,
            @NonNull AppCompatTextView countryname,
            @NonNull AppCompatImageView galleryBtn,
            @NonNull Guideline guideline2,
            @NonNull AppCompatImageView imageFilterButton,
            @NonNull ProgressBar imageProgress,
            @NonNull ConstraintLayout landmarkConstraintLayout,
            @NonNull NativeLayoutNativeAdsBinding nativeAd,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull BannerMiBinding smallAd) {
        this.rootView = rootView;
        this.appCompatTextView7 = appCompatTextView7;
        this.cameraBtn = cameraBtn;
        this.checkResults = checkResults;
        this.compassAppBar = compassAppBar;
        this.countryname = countryname;
        this.galleryBtn = galleryBtn;
        this.guideline2 = guideline2;
        this.imageFilterButton = imageFilterButton;
        this.imageProgress = imageProgress;
        this.landmarkConstraintLayout = landmarkConstraintLayout;
        this.nativeAd = nativeAd;
        this.nestedScrollView = nestedScrollView;
        this.smallAd = smallAd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLandmarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the caller to place
        // getRoot() itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLandmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching is wanted, so the inflater returns the inflated root
        // (true would return the parent) while still taking layout parameters from the parent.
        View root = inflater.inflate(R.layout.activity_landmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLandmarkBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it names the view that was absent.
        int id;
        // The first absent view in this order ends the block. For example, if both galleryBtn and
        // nestedScrollView are missing, only galleryBtn is reported.
        missingId: {
            id = R.id.appCompatTextView7;
            AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView7 == null) {
                break missingId;
            }

            id = R.id.cameraBtn;
            AppCompatImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraBtn == null) {
                break missingId;
            }

            id = R.id.checkResults;
            AppCompatButton checkResults = ViewBindings.findChildViewById(rootView, id);
            if (checkResults == null) {
                break missingId;
            }

            id = R.id.compass_app_bar;
            ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
            if (compassAppBar == null) {
                break missingId;
            }

            id = R.id.countryname;
            AppCompatTextView countryname = ViewBindings.findChildViewById(rootView, id);
            if (countryname == null) {
                break missingId;
            }

            id = R.id.galleryBtn;
            AppCompatImageView galleryBtn = ViewBindings.findChildViewById(rootView, id);
            if (galleryBtn == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imageFilterButton;
            AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (imageFilterButton == null) {
                break missingId;
            }

            id = R.id.imageProgress;
            ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
            if (imageProgress == null) {
                break missingId;
            }

            // No lookup is needed because this field is the root itself. id is not updated here,
            // so a root of another type fails with a ClassCastException instead of the
            // missing-view message.
            ConstraintLayout landmarkConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.nativeAd;
            // Fetched as a plain View because NativeLayoutNativeAdsBinding.bind maps the children
            // of the included layout.
            View nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups, so if nestedScrollView
            // or smallAd turns out to be missing, it is discarded when the exception is thrown.
            NativeLayoutNativeAdsBinding binding_nativeAd = NativeLayoutNativeAdsBinding.bind(nativeAd);

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.smallAd;
            View smallAd = ViewBindings.findChildViewById(rootView, id);
            if (smallAd == null) {
                break missingId;
            }
            BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

            // The root is cast again here and is the same object already stored as
            // landmarkConstraintLayout.
            return new ActivityLandmarkBinding((ConstraintLayout) rootView, appCompatTextView7, cameraBtn,
                    checkResults, compassAppBar, countryname, galleryBtn, guideline2, imageFilterButton,
                    imageProgress, landmarkConstraintLayout, binding_nativeAd, nestedScrollView,
                    binding_smallAd);
        }
        // Converts the numeric ID to its full resource name, such as one ending in id/cameraBtn
        // when that view is missing, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
