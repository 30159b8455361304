/*
 * Wires the home buttons to their screens and loads the promotion list on a background thread. The
 * result is posted to the main thread, where setProducts publishes it to Recommanded.appList and
 * to three index-aligned lists for uids 100 to 102. The Crop Photo button asks the system for any
 * image; onActivityResult decodes the pick into ImageHolder.bitmap and opens CropActivity only
 * when decoding produced a bitmap. This class writes the shared static lists only on the main
 * thread.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment.Recommanded1;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.imagedata.ImageHolder;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.recommaned.Recommanded;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.recommaned.RecommendedState;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The start: loads the promotion list in the background and opens the app's screens.
 */
public class HomeScreen extends AppCompatActivity {
	/** The home screen's products (uids 100 to 102), as RecommendedFragment sorts them out. */
	public static ArrayList<HashMap<String, String>> productMaps = new ArrayList<>();
	/** Name (image file), appname and url of the products of uid 100 to 102, in list order. */
	public static ArrayList<String> productNames = new ArrayList<>();
	public static ArrayList<String> appNames = new ArrayList<>();
	public static ArrayList<String> appUrls = new ArrayList<>();
	/**
	 * Request code that onActivityResult matches to tell the image pick from other results.
	 */
	static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		opens(R.id.btn_navigation, Recommanded1.class);
		opens(R.id.btn_my_images, MyImageViewer.class);
		opens(R.id.btn_recommended_apps, Recommanded.class);
		findViewById(R.id.btn_crop_photo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
				pick.setType("image/*");
				startActivityForResult(pick, PICK_IMAGE);
			}
		});
		// The download blocks, so it runs off the main thread, where Android refuses network
		// access.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final ArrayList<HashMap<String, String>> products = new RecommendedState().loadProducts();
					// Handing the list back through the main thread keeps the shared static lists
					// from changing while screens read them.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setProducts(products);
						}
					});
				} catch (Exception e) {
					// On any failure nothing is posted, so appList and the three lists keep what
					// they held before.
					e.printStackTrace();
				}
			}
		}).start();
	}

	private void opens(int buttonId, final Class<?> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeScreen.this, screen));
			}
		});
	}

	/**
	 * Example: uids 99, 100, 102 and 103, in that order, give two entries, for 100 and 102, at
	 * indices 0 and 1 of all three lists.
	 */
	private static void setProducts(ArrayList<HashMap<String, String>> products) {
		Recommanded.appList = products;
		// Clearing first means a second load replaces the earlier entries rather than appending to
		// them.
		productNames.clear();
		appNames.clear();
		appUrls.clear();
		for (HashMap<String, String> product : products) {
			int uid = Integer.parseInt(product.get("uid"));
			if (uid >= 100 && uid <= 102) {
				productNames.add(product.get("name"));
				appNames.add(product.get("appname"));
				appUrls.add(product.get("url"));
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a result without data is ignored.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				ImageHolder.bitmap = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				e.printStackTrace();
				// Nothing was decoded, so the crop screen is not opened.
				return;
			}
			// decodeStream gives null for data it cannot read as an image; then no crop screen
			// opens.
			if (ImageHolder.bitmap != null) {
				startActivity(new Intent(this, CropActivity.class));
			}
		}
	}
}
