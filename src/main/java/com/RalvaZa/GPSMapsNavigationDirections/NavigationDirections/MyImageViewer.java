/*
 * Shows the images listed by GalleryUtils in a fixed three-column grid, and opens
 * FullScreenViewActivity at the tapped position. On start it may show the shared interstitial ad.
 * When online it fills a two-item promotion strip from the name, icon and URL lists in HomeScreen.
 * The icons load through the shared ImageLoader with the displayOptions built earlier in onCreate.
 * Tapping a promoted icon opens its URL with a view intent.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment.Recommanded1;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.commonclasses.AdHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

import mywork.FullScreenViewActivity;
import mywork.GalleryUtils;
import mywork.GridImageAdapter;

public class MyImageViewer extends AppCompatActivity {
	private GridImageAdapter imageAdapter;
	private GalleryUtils galleryHelper;
	/**
	 * Replaced by the GalleryUtils result in onCreate, and that list is handed to the grid
	 * adapter.
	 */
	private ArrayList<String> imagePaths = new ArrayList<String>();
	private int columnWidth;
	private GridView gridView;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_my_imageview);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// displayOptions must be built before loadThumbnail runs below, since every icon load uses
		// it. appicon stands in for empty, loading and failed images.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showImageForEmptyUri(R.drawable.appicon);
		builder.showImageOnFail(R.drawable.appicon);
		builder.showImageOnLoading(R.drawable.appicon);
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		displayOptions = builder.build();
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// This interstitial check accepts a connection that is still being set up, while the strip
		// check further down needs a completed one.
		boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

		if (isConnected && AdHelper.interstitialAd.isLoaded() && AdHelper.interstitialAd != null) {
			AdHelper.interstitialAd.show();
		} 
		try {
			gridView = (GridView) findViewById(R.id.grid_view);
			galleryHelper = new GalleryUtils(this);
			Resources r = getResources();
			// 8dp converted to pixels for this screen's density.
			float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, r.getDisplayMetrics());
			// A row has four gaps: the left padding, two spacings between the three columns, and
			// the right padding. For example, a 1080px-wide screen at density 3 gives 24px
			// padding, then 1080-96=984, so each column is 328px.
			float totalSpacePx = galleryHelper.getScreenWidth() - (padding * 4);
			columnWidth = (int) (totalSpacePx / 3);
			gridView.setNumColumns(3);
			gridView.setColumnWidth(columnWidth);
			// NO_STRETCH keeps the columns at the computed width, so the arithmetic above holds.
			gridView.setStretchMode(GridView.NO_STRETCH);
			gridView.setPadding((int) padding, (int) padding, (int) padding,
					(int) padding);
			gridView.setHorizontalSpacing((int) padding);
			gridView.setVerticalSpacing((int) padding);
			imagePaths = galleryHelper.getFilePaths();
			imageAdapter = new GridImageAdapter(this, imagePaths, columnWidth);
			gridView.setAdapter(imageAdapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView parent, View view, int position, long id)
				{
					Intent i = new Intent(MyImageViewer.this, FullScreenViewActivity.class);
					// Only the tapped index in the grid's list is passed, as the position extra.
					i.putExtra("position", position);
					startActivity(i);
				}
			});
		} catch (Exception e) 
		{
			// Any failure while building the grid is only logged, and onCreate goes on to the ad
			// strip.
			e.printStackTrace();
		}
		LinearLayout adsLayout = (LinearLayout)findViewById(R.id.ad_layout);
		ConnectivityManager cm2 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork2 = cm2.getActiveNetworkInfo();
		boolean isConnected2 = activeNetwork2 != null && activeNetwork2.isConnected();	
		// The code reads index 1 of each list, so the strip is shown only with at least two entries.
		if (isConnected2 && HomeScreen.productNames.size() > 1) 
		{
				adsLayout.setVisibility(View.VISIBLE);
				try {
					// The three HomeScreen lists are read by matching index: entry 0 feeds the
					// first icon, name and URL, and entry 1 the second.
					final ArrayList<String> productNames = HomeScreen.productNames;
					final ArrayList<String> appNames = HomeScreen.appNames;
					final ArrayList<String> appUrls = HomeScreen.appUrls;
					ImageView appicon1 = (ImageView) findViewById(R.id.appiconad1);
					TextView appname1 = (TextView) findViewById(R.id.appname1);
					ImageView appicon2 = (ImageView) findViewById(R.id.appiconad2);
					TextView appname2 = (TextView) findViewById(R.id.appname2);
					// A TextView scrolls a marquee only while it is selected.
					appname1.setSelected(true); 
					appname2.setSelected(true); 
					loadThumbnail(appicon1,productNames.get(0));
					loadThumbnail(appicon2,productNames.get(1));
					appname1.setText(appNames.get(0));
					appname2.setText(appNames.get(1));


					appicon1.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {

								Uri uri = Uri.parse(appUrls.get(0));
								Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
								// If no activity accepts the flagged intent, a plain view intent
								// for the same URL is tried. A second failure is dropped silently.
								goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);        
								try {
									startActivity(goToMarket);
								} catch (ActivityNotFoundException e) {
									try {
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrls.get(0))));
									} catch (ActivityNotFoundException e1) {
									}
								}

							}


					});
					appicon2.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {

							
								// Same launch and fallback as the first icon, using URL index 1.
								Uri uri = Uri.parse(appUrls.get(1));
								Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
								goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);        
								try {
									startActivity(goToMarket);
								} catch (ActivityNotFoundException e) {
									try {
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrls.get(1))));
									} catch (ActivityNotFoundException e1) {
									}
								}


					
						}


					});
				}
				catch (Exception e) {
					// Any exception while filling the strip is only logged, and the strip stays
					// visible.
					e.printStackTrace();
				}
		} else {
			adsLayout.setVisibility(View.GONE);
		}
	}
	/**
	 * Loads the icon into the view asynchronously, showing appicon while loading or on failure, as
	 * set in displayOptions.
	 */
	private void loadThumbnail(ImageView view,String url) {
		// Thumbnail names are relative to Recommanded1.imageBaseUrl. Every callback only defers to
		// the base listener.
		ImageLoader.getInstance().displayImage(Recommanded1.imageBaseUrl+url, view, displayOptions, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View imageView) {
				super.onLoadingStarted(imageUri, imageView);
			}
			@Override
			public void onLoadingComplete(String imageUri, View imageView, Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, imageView, loadedImage);
			}
			@Override
			public void onLoadingFailed(String imageUri, View imageView, FailReason failReason) {
				super.onLoadingFailed(imageUri, imageView, failReason);
			}
			@Override
			public void onLoadingCancelled(String imageUri, View imageView) {
				super.onLoadingCancelled(imageUri, imageView);
			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)  
	{
		// The up arrow closes this screen and reports the item handled; other items go to the
		// superclass.
		boolean result = false;
		switch (item.getItemId()) {


		case android.R.id.home:
			result = true;
			finish();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}      
		return result;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
