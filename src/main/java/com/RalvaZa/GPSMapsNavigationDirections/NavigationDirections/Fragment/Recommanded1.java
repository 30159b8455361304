/*
 * Sets up a full-screen activity with no title bar and two tabs, NAVIGATION and NEARBY, backed by
 * LocationFragment and NearbyFragment. onCreate shows the shared interstitial if it is loaded,
 * initializes the Universal Image Loader singleton and its display options, and resets the static
 * product and category lists. It builds the tabs only when an active network exists.
 * TabPagerAdapter keeps fragments and titles in parallel lists indexed by tab position, and the
 * static message handler is created in onCreate and cleared in onDestroy.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.commonclasses.AdHelper;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.recommaned.RecommendedState;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class Recommanded1 extends AppCompatActivity {
    /**
     * These lists are static, so every instance shares them, and each onCreate replaces them with
     * new empty lists.
     */
    public static ArrayList<HashMap<String, String>> productList;
    public static ArrayList<HashMap<String, String>> categoryList;
    public static Handler messageHandler;
    ImageLoader imageLoader;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    GridView gridView;
    public static String imageBaseUrl = "http://vendor.example/recomondeddata/image/";
    public static String productsUrl = "http://vendor.example/recomondeddata/get_all_products.php";
    DisplayImageOptions displayOptions;
    RecommendedState recommendationHelper = new RecommendedState();
    JSONArray productsArray = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, which is why this runs
        // before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locationtracker);

        if (AdHelper.interstitialAd.isLoaded() && AdHelper.interstitialAd != null) {
            AdHelper.interstitialAd.show();
        }
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        // Initializes the shared ImageLoader singleton with default settings for this context. The
        // display options below are built separately and are not part of that configuration.
        imageLoader.init(config);
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // The app icon stands in while an image loads, when its URI is empty and when loading
        // fails. Loaded images are cached both in memory and on disk.
        builder.showImageOnLoading(R.drawable.appicon);
        builder.showImageForEmptyUri(R.drawable.appicon);
        builder.showImageOnFail(R.drawable.appicon);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        displayOptions = builder.build();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        categoryList = new ArrayList<>();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        gridView = (GridView) findViewById(R.id.gridview);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        productList = new ArrayList<>();
        final ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Any non-null active network counts, without checking whether it is connected. With no
        // active network, the pager gets no adapter and no tabs are shown.
        final boolean isConnected = activeNetwork != null;
        if (isConnected) {
            setupViewPager(viewPager);
            tabLayout.setupWithViewPager(viewPager);
        }
        // The callback returns false for every message, so messages posted here are never handled
        // by it.
        messageHandler = new Handler(new Handler.Callback() {

            @Override
            public final boolean handleMessage(Message msg) {

                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/home closes this activity and reports the item as handled; other items go to the
        // superclass, whose result is returned.
        boolean ret = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    protected void onDestroy() {
        // The static handler's callback holds this activity, so it is let go with it.
        messageHandler = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    /**
     * Tabs take the order of the addFragment calls, so position 0 is NAVIGATION and position 1 is
     * NEARBY. Both fragments are added before the pager gets the adapter.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new LocationFragment(), "  NAVIGATION  ");
        adapter.addFragment(new NearbyFragment(), "  NEARBY  ");
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for a
     * position yet. getItem then hands back the instance stored at that index.
     */
    final class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<Fragment>();
        private final List<String> titles = new ArrayList<String>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        /**
         * Appends to both lists together, which keeps index i of fragments and titles on the same
         * tab; getPageTitle relies on that pairing.
         */
        public final void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
