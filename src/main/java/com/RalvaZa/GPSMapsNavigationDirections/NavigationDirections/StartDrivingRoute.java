/*
 * Takes a destination typed by the user and sends it to the Google Maps app as a turn-by-turn
 * navigation request. If the shared interstitial ad is loaded, it is shown first.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.commonclasses.AdHelper;

public class StartDrivingRoute extends AppCompatActivity{
	Button startButton;
	AutoCompleteTextView destinationField;
	AutoCompleteTextView fromField;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.driving_route_layout);
		if (AdHelper.interstitialAd.isLoaded() && AdHelper.interstitialAd != null) {
			AdHelper.interstitialAd.show();
		} 
		fromField=(AutoCompleteTextView)findViewById(R.id.loc_from);
		destinationField=(AutoCompleteTextView)findViewById(R.id.loc_to);
		startButton=(Button)findViewById(R.id.mStartNavigation);
		startButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The destination needs more than three characters: "Rome" (4) passes, while "NYC"
				// (3) shows the toast.
				if(destinationField.getText().length()>3) 
				{
					// Uri.encode escapes spaces and punctuation, so the whole address stays one
					// query value. setPackage limits the intent to the Maps app.
					Intent intent = new Intent(Intent.ACTION_VIEW, 
							Uri.parse("google.navigation:q="+Uri.encode(destinationField.getText().toString())));
					intent.setPackage("com.google.android.apps.maps");
					startActivity(intent);

					// The activity closes once navigation starts, so going back from Maps skips
					// this form.
					finish();
				}
				else
				{
					Toast.makeText(StartDrivingRoute.this, "Enter Destination!!!",Toast.LENGTH_SHORT).show();
				}

			}
		});
	}
}
