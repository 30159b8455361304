/*
 * Lets the user rotate, flip and crop the bitmap held in ImageHolder.bitmap, then passes the crop
 * to EditorActivity through ImageHolder.croppedImage. Each rotate or flip button adds a step to
 * one shared Matrix. It then redraws a new bitmap from the unchanged source, so steps add up
 * instead of stacking on a transformed copy. The Done menu item reads the crop from the
 * CropImageView, which holds the bitmap set last. The ad strip is shown only while a network
 * connection is active.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.imagedata.ImageHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropActivity extends AppCompatActivity {
	CropImageView cropView;
	Bitmap transformedBitmap;
	ImageView leftRotateButton;
	ImageView rightRotateButton;
	ImageView flipVerticalButton;
	ImageView flipHorizontalButton;
	/**
	 * Holds every rotation and flip made since the activity opened. It is never reset, so each
	 * press is applied on top of all earlier ones.
	 */
	Matrix transformMatrix;
	int imageWidth;
	int imageHeight;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_crop);		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		leftRotateButton=(ImageView)findViewById(R.id.iv_left); 
		rightRotateButton=(ImageView)findViewById(R.id.iv_right);
		cropView=(CropImageView)findViewById(R.id.cropImageView);
	
		flipVerticalButton=(ImageView)findViewById(R.id.iv_flip_vertical);
		flipHorizontalButton=(ImageView)findViewById(R.id.iv_flip_horizontal);
		transformMatrix=new Matrix();

		// The view starts on the untransformed source. With the fixed aspect ratio off, the crop
		// box can take any shape.
		cropView.setImageBitmap(ImageHolder.bitmap);
		cropView.setFixedAspectRatio(false);
		leftRotateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// postRotate appends the quarter turn after the earlier steps, so two left presses
				// make -180 degrees in all. The bitmap is rebuilt from the source with the whole
				// matrix, and filtering smooths the rotated pixels. After one press a 400x300
				// source becomes 300x400.
				transformMatrix.postRotate(-90);
				transformedBitmap=Bitmap.createBitmap(ImageHolder.bitmap ,0,0,ImageHolder.bitmap.getWidth(),ImageHolder.bitmap.getHeight(),transformMatrix,true);
				cropView.setImageBitmap(transformedBitmap);
			}
		});

		rightRotateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same rebuild as the left button, turning the other way; a left press followed by
				// a right press returns to the original orientation.
				transformMatrix.postRotate(90);
				transformedBitmap=Bitmap.createBitmap(ImageHolder.bitmap ,0,0,ImageHolder.bitmap.getWidth(),ImageHolder.bitmap.getHeight(),transformMatrix,true);
				cropView.setImageBitmap(transformedBitmap);
			}
		});
		flipHorizontalButton .setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				if(ImageHolder.bitmap != null)
				{
					imageWidth=ImageHolder.bitmap.getWidth();
					imageHeight=ImageHolder.bitmap.getHeight();
					// preScale negates the y axis and is prepended, so the mirror is applied to
					// the source before any recorded rotations. This button draws without
					// filtering, unlike the others.
					transformMatrix.preScale(1,-1);
					try{
						transformedBitmap=Bitmap.createBitmap(ImageHolder.bitmap,0,0,imageWidth,imageHeight,transformMatrix,false);
						cropView.setImageBitmap(transformedBitmap);
						return;
					}catch(Exception ex){
						// a failed flip falls through to the hint below
					}
				}
				Toast.makeText(getApplicationContext(), "Select Image", Toast.LENGTH_SHORT).show();
			}

		});
		flipVerticalButton.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				if(ImageHolder.bitmap != null)
				{
					imageWidth=ImageHolder.bitmap.getWidth();
					imageHeight=ImageHolder.bitmap.getHeight();
					// Negates the x axis, also ahead of the recorded rotations. A second press
					// cancels the first, since (-1)*(-1)=1.
					transformMatrix.preScale(-1,1);
					try{
						transformedBitmap=Bitmap.createBitmap(ImageHolder.bitmap,0,0,imageWidth,imageHeight,transformMatrix,true);
						cropView.setImageBitmap(transformedBitmap);
						return;
					}catch(Exception ex){
						// a failed flip falls through to the hint below
					}
				}
				Toast.makeText(getApplicationContext(), "Select Image", Toast.LENGTH_SHORT).show();
			}
		});	
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showImageForEmptyUri(R.drawable.appicon);
		builder.showImageOnFail(R.drawable.appicon);
		builder.showImageOnLoading(R.drawable.appicon);
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		displayOptions = builder.build();
		LinearLayout adsLayout = (LinearLayout)findViewById(R.id.ad_layout);
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// With no active network getActiveNetworkInfo returns null, and the ad container is
		// hidden.
		boolean isConnected = activeNetwork != null && activeNetwork.isConnected();	
		if (isConnected) {
			adsLayout.setVisibility(View.VISIBLE);
		} else {
			adsLayout.setVisibility(View.GONE);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.main_crop, menu);

		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.done:
			// getCroppedImage cuts the crop box out of the bitmap last set on the view, so
			// rotations and flips are included. This activity stays on the back stack under
			// EditorActivity.
			ImageHolder.croppedImage = cropView.getCroppedImage();
			startActivity(new Intent(CropActivity.this,EditorActivity.class));
			break;
		// The action bar's up arrow, enabled in onCreate, just closes this screen.
		case android.R.id.home:
			finish();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}

		// Both handled items return true, so the menu system stops dispatching.
		return true;
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
