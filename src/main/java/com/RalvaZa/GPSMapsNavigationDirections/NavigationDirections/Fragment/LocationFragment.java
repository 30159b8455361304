/*
 * Shows a three-cell menu grid and, while its view exists, listens for updates from the framework
 * LocationManager, while a GpsTracker supplies the latitude and longitude the menu uses.
 * onCreateView registers the fragment as listener, reads the last known location, builds the grid
 * and stores the tracker's coordinates, and onDestroyView removes the listener again.
 * MenuGridAdapter binds each cell by position from the parallel icon and title arrays, and gives
 * the cell's icon a click handler that picks its action by that position. The "My Location" action
 * may start a permission request, whose answer comes back through onRequestPermissionsResult and
 * opens the same map link.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.StartDrivingRoute;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.commonclasses.AdHelper;

import app.gps.location.tracker.GpsTracker;

public final class LocationFragment extends Fragment implements LocationListener {
    String providerName;
    Double latitude;
    Double longitude;
    MenuGridAdapter menuAdapter;
    GridView gridView;
    String clickStatus = "nothing clicked";
    LocationManager locationManager;
     final int locationRequestCode = 10001;
    boolean permissionGranted = false;
    private GpsTracker gpsTracker;
    int[] menuIcons = {R.drawable.a2, R.drawable.a1,
            R.drawable.driving_route,};
    int permissionRequestCode = 1;

    String[] menuTitles = {"Gps Route Finder", "My Location", "Driving Route",};
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_main, container, false);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // An empty Criteria sets no requirements, and passing false lets a disabled provider be
        // chosen. A null or empty name leads to the "No Provider Found" toast.
        providerName = locationManager.getBestProvider(criteria, false);
        // If neither location permission is granted this only logs, and getLastKnownLocation
        // and requestLocationUpdates, which would throw a SecurityException, are skipped.
        if (providerName != null && !providerName.equals("")) {
            //Get the last location
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                // Only logs here; the permission itself is requested from the "My Location" item.
                System.out.println(">>>>>> Location  1111");

            } else {
            // Read before registering so a stored location can be shown at once. It is null when
            // the provider has none, which leads to the toast below.
            Location location = locationManager.getLastKnownLocation(providerName);
            // Updates come no more often than about every 20000 ms (20 s), and only after a move
            // of at least 1 m. This fragment is the listener, so they arrive in onLocationChanged.
            int minTime = 20000;
            //ms
            float minDist = 1.0f;
            //in Meters

            locationManager.requestLocationUpdates(providerName, minTime, minDist, this);


            if (location != null) {
                System.out.println(">>>>>> Location  222222--"+location);
                onLocationChanged(location);
            } else {
                Toast.makeText(getActivity(), "Location can't be retrieved", Toast.LENGTH_SHORT).show();

            }
            }

        } else {
            Toast.makeText(getActivity(), "No Provider Found", Toast.LENGTH_SHORT).show();

        }
        gridView = (GridView) v.findViewById(R.id.gridview);
        menuAdapter = new MenuGridAdapter(getActivity());
        gridView.setAdapter(menuAdapter);
        gpsTracker = new GpsTracker(getActivity());
        gpsTracker.minUpdateDistance = 5000;
        // If the tracker reports its provider unavailable, a settings dialog is shown, but control
        // does not stop and the coordinates below are still read.
        if (!gpsTracker.isProviderAvailable(gpsTracker.getProviderName())) {

            GpsTracker.showSettingsAlert(getActivity());
        }

        // latitude and longitude are taken once, when the view is created; the "My Location" item
        // later uses these stored values, which are read again once the permission is granted.
        longitude = gpsTracker.getLongitude();
        latitude = gpsTracker.getLatitude();

        Toast.makeText(getActivity(), "Latitude: " + String.valueOf(latitude), Toast.LENGTH_SHORT).show();
        Toast.makeText(getActivity(), "Longitude: " + String.valueOf(longitude), Toast.LENGTH_SHORT).show();
        return v;
    }

    /**
     * Caches the child views of one list_item1 cell in the cell's tag, so a recycled cell is
     * rebound without repeated findViewById lookups.
     */
    public static final class MenuViewHolder {
        ImageView icon;
        TextView title;
        ProgressBar progress;
        LinearLayout container;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only logs; the latitude and longitude fields are not changed here, so the map link keeps
        // using the GpsTracker values.
        System.out.println(">>>>>>Curront LOcation Current Location: " + location.getLatitude() + ", " + location.getLongitude());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment itself is the registered listener, so without this call the LocationManager
        // would keep delivering updates after the view is gone. locationManager is set in every
        // onCreateView, so it is non-null here.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Sizes the grid from menuIcons (three entries) and reads menuTitles at the same position, so
     * the two arrays must stay the same length. getItem yields the drawable id, and getItemId
     * yields the position itself.
     */
    public final class MenuGridAdapter extends BaseAdapter {
        private Context context;
        LayoutInflater inflater;

        public MenuGridAdapter(Context context1) {
            context = context1;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public final int getCount() {
            return menuIcons.length;
        }

        @Override
        public final Object getItem(int position) {
            return menuIcons[position];
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            MenuViewHolder holder;
            // A null convertView means a fresh cell must be inflated and its holder built;
            // otherwise the holder saved in the tag is reused.
            if (convertView == null) {
                holder = new MenuViewHolder();
                convertView = inflater.inflate(R.layout.list_item1, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.image);
                holder.title = (TextView) convertView.findViewById(R.id.name);
                holder.progress = (ProgressBar) convertView.findViewById(R.id.loading);
                holder.container = (LinearLayout) convertView.findViewById(R.id.main);
                convertView.setTag(holder);
            } else {
                holder = (MenuViewHolder) convertView.getTag();
            }
            holder.icon.setImageResource(menuIcons[position]);
            holder.title.setText(" " + menuTitles[position] + " ");
            // A new listener is set on every bind because a recycled cell may have shown another
            // position. The anonymous class captures the final position it was bound with.
            holder.icon.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View v) {
                    // Positions follow the arrays: 0 is "Gps Route Finder", 1 is "My Location" and
                    // 2 is "Driving Route". Tapping the third cell gives position 2 and starts
                    // StartDrivingRoute.
                    if (position == 2) {
                        Intent i = new Intent(getActivity(), StartDrivingRoute.class);
                        startActivity(i);
                    } else if (position == 0) {
                        if (AdHelper.interstitialAd.isLoaded() && AdHelper.interstitialAd != null) {
                            AdHelper.interstitialAd.show();
                        }
                        try {
                            // An empty q query is sent, and setPackage limits the intent to the
                            // Maps app. If that app is missing, startActivity throws and the empty
                            // catch leaves the tap with no effect.
                            Intent navigationIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("google.navigation:q="));
                            navigationIntent.setPackage("com.google.android.apps.maps");
                            startActivity(navigationIntent);
                        } catch (Exception e) {
                        }
                    } else if (position == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The dialog is requested only when both coarse and fine location are
                            // denied; holding either one goes straight to the map link.
                            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                // Fire off an async request to actually get the permission
                                // This will show the standard permission request dialog UI
                                String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                                // The answer arrives asynchronously in onRequestPermissionsResult
                                // with this code (1), so no map is opened on this path until then.
                                requestPermissions(permissions, permissionRequestCode);


                            } else {
                                System.out.println("kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk>>>>>>>222222--" + latitude+"_--"+longitude);
                                // The link embeds the stored values as text; for example, latitude
                                // 12.5 and longitude 45.25 give q=12.5,45.25(your Current
                                // Location).
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://maps.google.com/maps?q=" + latitude + "," + longitude + "(your Current Location)&iwloc=A&hl=es")));

                            }

                        } else {
                            // Permission is automatically granted on sdk<23 upon installation
                            System.out.println("kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk>>>>>>>222222--" + latitude+"_--"+longitude);
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://maps.google.com/maps?q=" + latitude + "," + longitude + "(your Current Location)&iwloc=A&hl=es")));
                        }
                        clickStatus = "MyLocation Clicked";

                    } else {
                        try {
                            mapUri = Uri.parse("geo:0,0?q=" + placeTypes[position]);
                            mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
                            mapIntent.setPackage("com.google.android.apps.maps");
                            startActivity(mapIntent);
                        } catch (Exception ex) {
                            Toast.makeText(getActivity(), "Install this First", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl + "com.google.android.apps.maps")));
                        }
                    }
                }
            });
            return convertView;
        }

    }

    Uri mapUri;
    Intent mapIntent;
    String marketUrl = "market://details?id=";
    String[] placeTypes = {"hospitals",
            "hotels", "mosques",
            "airports"};

    @Override
    public final void onRequestPermissionsResult(final int code, final String[] permissions, final int[] results) {
        // Other request codes are ignored. results[0] belongs to ACCESS_COARSE_LOCATION, the first
        // entry of the requested array, so only that grant opens the map. An empty results array,
        // as when the request is cancelled, opens nothing.
        if (code == permissionRequestCode) {

            if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                latitude = gpsTracker.getLatitude();
                longitude = gpsTracker.getLongitude();
                System.out.println("kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk>>>>>>>222222--" + latitude+"_--"+longitude);
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?q=" + latitude + "," + longitude + "(your Current Location)&iwloc=A&hl=es")));

            }
        }
    }


}
