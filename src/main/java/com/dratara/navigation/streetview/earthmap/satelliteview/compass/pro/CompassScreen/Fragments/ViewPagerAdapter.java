/*
 * Supplies the two pages of a ViewPager2 compass screen and creates a new compass fragment
 * whenever a page is requested.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.CompassScreen.Fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPagerAdapter extends FragmentStateAdapter {

    public ViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager,lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 1 gives the three-dimensional compass; any other position, which here means 0,
        // gives the two-dimensional one.
        if (position == 1) {
            return new StreetViewThreeDimsCompassFragment();
        }
             return new StreetViewTwoDimsCompassFragment();
    }

    @Override
    public int getItemCount() {
        // The page count is fixed at two, so only positions 0 and 1 are ever requested.
        return 2;
    }
}
