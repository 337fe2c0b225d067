/*
 * Hosts the compass pages in a pager under two tabs, with a banner and a back button. Permission
 * answers reach the pages only because this activity relays them, and back presses go to ShowAds
 * instead of the default handling, so closing the screen depends on what ShowAds does.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.ShowAds;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Fragments.ViewPagerAdapter;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityCompassBinding;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Compass screen: the 2-D and 3-D pages of ViewPagerAdapter under their tabs.
 */
public class CompassActivityStreetView extends AppCompatActivity {
    ActivityCompassBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StreetViewMyAppAds.Companion.loadMIStreetViewAdMobBanner(binding.smallAd.adContainer, binding.smallAd.getRoot(), this);
        binding.compassViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        // Position 1 gets the 3-D title and every other position the 2-D title, so the labels
        // assume the adapter places the 3-D page second.
        new TabLayoutMediator(binding.compassTablayout, binding.compassViewPager, (tab, position) ->
                tab.setText(position == 1 ? R.string.compass_tab_3d : R.string.compass_tab_2d)).attach();
        // The toolbar button goes through onBackPressed, so it behaves exactly like the system
        // back key.
        binding.imageFilterButton.setOnClickListener(v -> onBackPressed());
    }

    /**
     * The 2-D page's LocationHelper asks through this activity, so the answer is passed on to the
     * pages.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each attached fragment receives every result, whatever its request code, so each page
        // must check the code itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        ShowAds.Companion.showBackPressedInterstitial(this);
    }
}
