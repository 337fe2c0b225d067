/*
 * Shows web cam categories as swipeable tabs under a small banner ad. On creation it reads five
 * JSON asset files and turns each entry into a WebCamModel. Each file's entries are grouped under
 * one titled WebCamMainModel, and one WebCamsCategoriesFragment is built per category for the
 * pager adapter. The category list and the fragment list share index order, so tab i shows
 * category i. Both back paths just finish the activity.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Activity;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.Ads.StreetViewMyAppAds;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Adapters.WebCamsFragmentAdapter;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Model.WebCamMainModel;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.Model.WebCamModel;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.WebCamScreen.fragments.WebCamsCategoriesFragment;
import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding.ActivityWebCamBinding;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebCamActivityStreetView extends AppCompatActivity {

    ActivityWebCamBinding binding;

    private ArrayList<WebCamsCategoriesFragment> webCamsCategoriesFragmentArrayList = new ArrayList<>();
    private ArrayList<WebCamMainModel> webCamMainModelArrayList = new ArrayList<>();
    FragmentPagerAdapter adapterViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the binding before setContentView so the ad container and pager views exist when
        // the banner and pager are set up below.
        binding = ActivityWebCamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mMIStreetViewBannerAdsSmall();
        implementation();
    }

    private void mMIStreetViewBannerAdsSmall() {
        StreetViewMyAppAds.Companion.loadMIStreetViewAdMobBanner(
                binding.smallAd.adContainer, binding.smallAd.getRoot(), WebCamActivityStreetView.this
        );
    }

    private void implementation() {

        // getWebCamsMainList fills this same field and returns it. The result holds five
        // categories in insertion order: Walking, Beach View, Natural View, Drone View, Ocean
        // View.
        webCamMainModelArrayList = getWebCamsMainList();
        // Fragments are added in the same order as the categories, which keeps fragment i paired
        // with category i inside the adapter.
        for (WebCamMainModel webcam : webCamMainModelArrayList) {
            webCamsCategoriesFragmentArrayList.add((WebCamsCategoriesFragment) WebCamsCategoriesFragment.newInstances(webcam));
        }
        adapterViewPager = new WebCamsFragmentAdapter(WebCamActivityStreetView.this,
                getSupportFragmentManager(), webCamsCategoriesFragmentArrayList,webCamMainModelArrayList);
        // One page on each side of the current tab stays alive, so neighbouring categories are not
        // rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapterViewPager);

        binding.pagerHeader.setTextColor(getResources().getColor(R.color.white));
        binding.pagerHeader.setTabIndicatorColor(getResources().getColor(R.color.caribbeangreen));


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    String TAG = "WebCamStreet";
    private WebCamModel webCamModel;
    private ArrayList<WebCamModel> webCamModelList = new ArrayList<>();

    /**
     * Each getList call parses one asset file. A file that fails to open or parse yields an empty
     * or partial list instead of stopping the screen, so a category can end up with no cams.
     */
    private ArrayList<WebCamMainModel> getWebCamsMainList() {
        WebCamMainModel model;
        model = new WebCamMainModel("Walking", getList("webcams/walking.json", "Walkingviews"));
        webCamMainModelArrayList.add(model);

        model = new WebCamMainModel("Beach View", getList("webcams/beach_view.json", "Beachviews"));
        webCamMainModelArrayList.add(model);

        model = new WebCamMainModel("Natural View", getList("webcams/natural_view.json", "Naturalviews"));
        webCamMainModelArrayList.add(model);

        model = new WebCamMainModel("Drone View", getList("webcams/droon_view.json", "Droneviews"));
        webCamMainModelArrayList.add(model);

        model = new WebCamMainModel("Ocean View", getList("webcams/ocean_view.json", "Oceanviews"));
        webCamMainModelArrayList.add(model);

        Log.d(TAG, "getWebCamsMainList:" + webCamMainModelArrayList.size());
        return webCamMainModelArrayList;
    }

    /**
     * Takes a View so it can serve as a click handler. It delegates to onBackPressed, so this
     * button and the system back action both simply finish the activity.
     */
    public void webcamsToHomeScreen(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Reads the array named jsonTitle from the asset file and maps each object's country, Title,
     * lat, long and URL into a WebCamModel. Any exception, such as a missing file, missing key or
     * wrong type, is caught and logged. Entries parsed before the failure are still returned.
     */
    private ArrayList<WebCamModel> getList(String jsonFile, String jsonTitle) {
        Log.d(TAG, "getList: $jsonTitle");
        // A fresh list is assigned on every call so each category gets its own list rather than
        // sharing entries with the previous one.
        webCamModelList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(assetJSONFile(jsonFile));
            JSONArray webCamArray = jsonObject.getJSONArray(jsonTitle);
            for (int i = 0; i < webCamArray.length(); i++) {
                JSONObject object = webCamArray.getJSONObject(i);
                String country = object.getString("country");
                String title = object.getString("Title");
                // getString also accepts numeric JSON values and returns their text form, so
                // coordinates may appear as numbers or strings in the file.
                String latitude = object.getString("lat");
                String longitude = object.getString("long");
                String url = object.getString("URL");
                webCamModel = new WebCamModel(country, title, latitude, longitude, url);
                webCamModelList.add(webCamModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getList: Exce: ${e.localizedMessage}");
        }
        return webCamModelList;
    }

    /**
     * Reads the whole asset into a byte array sized by available() and decodes it with the
     * platform default charset. Exceptions propagate to getList, which catches them.
     */
    public String assetJSONFile(String filename) throws Exception {
        AssetManager manager = getAssets();
        InputStream inputStream = manager.open(filename);
        byte[] bytes = new byte[inputStream.available()];
        inputStream.read(bytes);
        inputStream.close();
        return new String(bytes);
    }
}
