package app.gps.location.tracker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reads the position from the GPS provider's last known fix.
 */
public class GpsTracker {
    private final LocationManager locationManager;
    /**
     * Always the GPS provider; the latitude and longitude getters read only this provider,
     * whatever name isProviderAvailable is asked about.
     */
    private final String providerName = LocationManager.GPS_PROVIDER;
    /** Smallest movement, in meters, worth an update. */
    public float minUpdateDistance;

    public GpsTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * Checks whichever provider name is passed, not only providerName.
     */
    public boolean isProviderAvailable(String provider) {
        return locationManager.isProviderEnabled(provider);
    }

    /** Offers to open the location settings, where the provider can be switched on. */
    public static void showSettingsAlert(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to the settings menu?")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** Latitude of the last known fix; 0 while there is none. */
    public double getLatitude() {
        // Each getter reads the fix anew, so a latitude and a longitude from two calls can come
        // from different fixes.
        Location location = lastKnownLocation();
        return location == null ? 0 : location.getLatitude();
    }

    /** Longitude of the last known fix; 0 while there is none. */
    public double getLongitude() {
        Location location = lastKnownLocation();
        return location == null ? 0 : location.getLongitude();
    }

    /** The provider's last known fix; null while there is none or no location permission is held. */
    private Location lastKnownLocation() {
        try {
            return locationManager.getLastKnownLocation(providerName);
        } catch (SecurityException e) {
            return null;
        }
    }
}
