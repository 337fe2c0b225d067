/*
 * Holds typed references to the views of the activity_land_mark_result layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up every required child by ID, wraps the included smallAd view in its own
 * BannerMiBinding, and only then calls the private constructor. A binding therefore exists only
 * after every lookup has succeeded, and its final fields never change afterwards.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityLandMarkResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView6;

    @NonNull
    public final ConstraintLayout compassAppBar;

    @NonNull
    public final AppCompatTextView countryname;

    @NonNull
    public final AppCompatImageView imageFilterButton;

    @NonNull
    public final AppCompatTextView result;

    @NonNull
    public final AppCompatImageView resultImage;

    @NonNull
    public final AppCompatTextView resultText;

    /**
     * Binding of the included banner layout rather than a raw view, so its inner views are reached
     * as fields of smallAd.
     */
    @NonNull
    public final BannerMiBinding smallAd;

    private ActivityLandMarkResultBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView6,
            @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView countryname,
            @NonNull AppCompatImageView imageFilterButton, @NonNull AppCompatTextView result,
            @NonNull AppCompatImageView resultImage, @NonNull AppCompatTextView resultText,
            @NonNull BannerMiBinding smallAd) {
        this.rootView = rootView;
        this.cardView6 = cardView6;
        this.compassAppBar = compassAppBar;
        this.countryname = countryname;
        this.imageFilterButton = imageFilterButton;
        this.result = result;
        this.resultImage = resultImage;
        this.resultText = resultText;
        this.smallAd = smallAd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLandMarkResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays unattached until the caller places getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLandMarkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the inflater still uses the parent for layout
        // parameters but returns the inflated root; passing true would make it return the parent
        // instead. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_land_mark_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLandMarkResultBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break leaves the labeled block, it still names
        // the view that was not found.
        int id;
        // A missing view jumps past the return to the exception code below. Lookups run in
        // declaration order, so only the first absent ID is reported.
        missingId: {
            id = R.id.cardView6;
            CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
            if (cardView6 == null) {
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

            id = R.id.imageFilterButton;
            AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (imageFilterButton == null) {
                break missingId;
            }

            id = R.id.result;
            AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.resultImage;
            AppCompatImageView resultImage = ViewBindings.findChildViewById(rootView, id);
            if (resultImage == null) {
                break missingId;
            }

            id = R.id.resultText;
            AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.smallAd;
            // Fetched as a plain View because its children are mapped by BannerMiBinding.bind, not
            // here.
            View smallAd = ViewBindings.findChildViewById(rootView, id);
            if (smallAd == null) {
                break missingId;
            }
            BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // fails here with a ClassCastException rather than the missing-view message.
            return new ActivityLandMarkResultBinding((ConstraintLayout) rootView, cardView6, compassAppBar, countryname,
                    imageFilterButton, result, resultImage, resultText, binding_smallAd);
        }
        // Turns the numeric ID into its full package:type/entry name, for example a name ending in
        // id/result when the result view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
