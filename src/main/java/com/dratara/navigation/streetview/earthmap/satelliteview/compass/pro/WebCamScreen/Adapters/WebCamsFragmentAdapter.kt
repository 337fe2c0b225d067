/*
 * Backs a fragment pager. The page count and the page fragments come from the fragment list, and
 * each page title comes from the model list at the same index.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Model.WebCamMainModel
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.fragments.WebCamsCategoriesFragment

class WebCamsFragmentAdapter(
    var mContext: Context,
    var fragmentManager: FragmentManager,
    var webCamsFragmentList: ArrayList<WebCamsCategoriesFragment>,
    var webCamModelList: ArrayList<WebCamMainModel>
) :
    FragmentPagerAdapter(fragmentManager) {
    val TAG = "WebCamss"
    /**
     * Only the fragment list sets the count, so the model list needs at least as many entries or
     * getPageTitle will index past its end.
     */
    override fun getCount(): Int {
        return webCamsFragmentList.size
    }

    /**
     * Returns the instance already in the list, so each position always gets the same fragment
     * object.
     */
    override fun getItem(position: Int): Fragment {

        return webCamsFragmentList[position]

    }

    override fun getPageTitle(position: Int): CharSequence? {
        return webCamModelList[position].title
    }
}
