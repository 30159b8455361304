/*
 * Shows, in the editor layout's image view, the crop passed in through ImageHolder.croppedImage;
 * the intent carries nothing, so the crop must be stored before this screen starts.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.imagedata.ImageHolder;

/**
 * Shows the crop that CropActivity left in ImageHolder.croppedImage.
 */
public class EditorActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editor);
		ImageView editorImage = (ImageView) findViewById(R.id.editor_image);
		// A null crop leaves the view without a picture.
		editorImage.setImageBitmap(ImageHolder.croppedImage);
	}
}
