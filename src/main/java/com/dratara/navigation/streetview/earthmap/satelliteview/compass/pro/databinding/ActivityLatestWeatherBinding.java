/*
 * Gives typed access to the views of the activity_latest_weather layout: text views, two
 * RecyclerViews, image views, a SearchView, a Lottie animation view and an included banner. The
 * inflate overloads create the tree and pass it to bind. bind checks each required ID in the order
 * the fields are declared and converts the smallAd include into a BannerMiBinding. It builds the
 * binding only when every lookup succeeds. The binding only locates views; it sets no text,
 * adapters, listeners or animations, so any code that fills these views must run after bind
 * returns.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityLatestWeatherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cDate;

    @NonNull
    public final TextView cDesc;

    @NonNull
    public final TextView cLoc;

    @NonNull
    public final TextView cTemp;

    /**
     * Found and stored as-is; the binding attaches no adapter or layout manager, so the list shows
     * nothing until one is set on it.
     */
    @NonNull
    public final RecyclerView dailyRv;

    @NonNull
    public final TextView dailyTxt;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView detailTxt;

    @NonNull
    public final TextView dewpointTxt;

    /**
     * Like dailyRv, this receives no adapter or layout manager from the binding.
     */
    @NonNull
    public final RecyclerView hourlyRv;

    @NonNull
    public final TextView hourlyTxt;

    @NonNull
    public final TextView humidityTxt;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView mainImg;

    @NonNull
    public final TextView pressureTxt;

    /**
     * This is the androidx.appcompat SearchView, not android.widget.SearchView, so code that uses
     * this field must use the appcompat class and its listener types.
     */
    @NonNull
    public final SearchView searchView;

    /**
     * Binding of the included banner layout; the banner's own views are fields of this object, not
     * of this class.
     */
    @NonNull
    public final BannerMiBinding smallAd;

    @NonNull
    public final TextView textView6;

    /**
     * A Lottie animation view from the airbnb library, bound like any other view; the binding
     * loads and starts no animation.
     */
    @NonNull
    public final LottieAnimationView todayIcon;

    @NonNull
    public final TextView windTxt;

    private ActivityLatestWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cDate,
            @NonNull TextView cDesc, @NonNull TextView cLoc, @NonNull TextView cTemp,
            @NonNull RecyclerView dailyRv, @NonNull TextView dailyTxt, @NonNull TextView day,
            @NonNull TextView detailTxt, @NonNull TextView dewpointTxt, @NonNull RecyclerView hourlyRv,
            @NonNull TextView hourlyTxt, @NonNull TextView humidityTxt, @NonNull ImageView imageView2,
            @NonNull ImageView mainImg, @NonNull TextView pressureTxt, @NonNull SearchView searchView,
            @NonNull BannerMiBinding smallAd, @NonNull TextView textView6,
            @NonNull LottieAnimationView todayIcon, @NonNull TextView windTxt) {
        this.rootView = rootView;
        this.cDate = cDate;
        this.cDesc = cDesc;
        this.cLoc = cLoc;
        this.cTemp = cTemp;
        this.dailyRv = dailyRv;
        this.dailyTxt = dailyTxt;
        this.day = day;
        this.detailTxt = detailTxt;
        this.dewpointTxt = dewpointTxt;
        this.hourlyRv = hourlyRv;
        this.hourlyTxt = hourlyTxt;
        this.humidityTxt = humidityTxt;
        this.imageView2 = imageView2;
        this.mainImg = mainImg;
        this.pressureTxt = pressureTxt;
        this.searchView = searchView;
        this.smallAd = smallAd;
        this.textView6 = textView6;
        this.todayIcon = todayIcon;
        this.windTxt = windTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLatestWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, leaving placement of getRoot() to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLatestWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters, but attachToRoot stays false so the inflated root
        // is returned; with true the inflater would return the parent, and bind would search the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_latest_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLatestWeatherBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it holds the ID that failed and the
        // message below can name it.
        int id;
        // Twenty lookups run in field order, and the first failure ends the block. For example, if
        // cDate is present but dailyRv and windTxt are missing, only dailyRv is reported.
        missingId: {
            id = R.id.cDate;
            TextView cDate = ViewBindings.findChildViewById(rootView, id);
            if (cDate == null) {
                break missingId;
            }

            id = R.id.cDesc;
            TextView cDesc = ViewBindings.findChildViewById(rootView, id);
            if (cDesc == null) {
                break missingId;
            }

            id = R.id.cLoc;
            TextView cLoc = ViewBindings.findChildViewById(rootView, id);
            if (cLoc == null) {
                break missingId;
            }

            id = R.id.cTemp;
            TextView cTemp = ViewBindings.findChildViewById(rootView, id);
            if (cTemp == null) {
                break missingId;
            }

            id = R.id.dailyRv;
            RecyclerView dailyRv = ViewBindings.findChildViewById(rootView, id);
            if (dailyRv == null) {
                break missingId;
            }

            id = R.id.dailyTxt;
            TextView dailyTxt = ViewBindings.findChildViewById(rootView, id);
            if (dailyTxt == null) {
                break missingId;
            }

            id = R.id.day;
            TextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.detailTxt;
            TextView detailTxt = ViewBindings.findChildViewById(rootView, id);
            if (detailTxt == null) {
                break missingId;
            }

            id = R.id.dewpointTxt;
            TextView dewpointTxt = ViewBindings.findChildViewById(rootView, id);
            if (dewpointTxt == null) {
                break missingId;
            }

            id = R.id.hourlyRv;
            RecyclerView hourlyRv = ViewBindings.findChildViewById(rootView, id);
            if (hourlyRv == null) {
                break missingId;
            }

            id = R.id.hourlyTxt;
            TextView hourlyTxt = ViewBindings.findChildViewById(rootView, id);
            if (hourlyTxt == null) {
                break missingId;
            }

            id = R.id.humidityTxt;
            TextView humidityTxt = ViewBindings.findChildViewById(rootView, id);
            if (humidityTxt == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.mainImg;
            ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
            if (mainImg == null) {
                break missingId;
            }

            id = R.id.pressureTxt;
            TextView pressureTxt = ViewBindings.findChildViewById(rootView, id);
            if (pressureTxt == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.smallAd;
            // Fetched as a plain View because BannerMiBinding.bind maps the included layout's
            // children.
            View smallAd = ViewBindings.findChildViewById(rootView, id);
            if (smallAd == null) {
                break missingId;
            }
            // Bound before textView6, todayIcon and windTxt are checked, so if any of them is
            // missing, this nested binding is discarded along with the rest.
            BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.todayIcon;
            LottieAnimationView todayIcon = ViewBindings.findChildViewById(rootView, id);
            if (todayIcon == null) {
                break missingId;
            }

            id = R.id.windTxt;
            TextView windTxt = ViewBindings.findChildViewById(rootView, id);
            if (windTxt == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root
            // fails here with a ClassCastException rather than the missing-view message.
            return new ActivityLatestWeatherBinding((ConstraintLayout) rootView, cDate, cDesc, cLoc, cTemp,
                    dailyRv, dailyTxt, day, detailTxt, dewpointTxt, hourlyRv, hourlyTxt, humidityTxt, imageView2,
                    mainImg, pressureTxt, searchView, binding_smallAd, textView6, todayIcon, windTxt);
        }
        // getResourceName gives the package:type/entry form of the failing ID, for example a name
        // ending in id/todayIcon.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled as a NullPointerException with that name, so it surfaces as
        // a crash at binding time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
