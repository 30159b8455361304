/*
 * Drives Recommanded1 as the screen with NAVIGATION and NEARBY tabs, each a grid of tappable
 * cells, and checks the intents each cell starts. Location state is set on the shadow of the
 * application's LocationManager, which the screen reads, and permission state on the shadow
 * application. Setting these before or after the screen opens shows when the screen reads them.
 * Toasts, dialogs and started intents are read from Robolectric's shadows.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.StartDrivingRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The navigation screen, its NAVIGATION tab (LocationFragment) and its NEARBY tab (NearbyFragment). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavigationScreenTest {
    /**
     * The package that the Maps intents are restricted to.
     */
    private static final String MAPS = "com.google.android.apps.maps";

    private Recommanded1 openScreen() {
        return openController().get();
    }

    private ActivityController<Recommanded1> openController() {
        // setup runs create, start and resume; the idle after it lets work posted to the main
        // looper during start-up run before the test looks.
        ActivityController<Recommanded1> controller = Robolectric.buildActivity(Recommanded1.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The fix is at latitude 51.5, longitude -0.12, for the GPS provider only.
     */
    private static LocationManager locationManagerWithFix() {
        LocationManager locationManager = (LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return locationManager;
    }

    private static GridView shownGrid(Recommanded1 screen) {
        // Takes the first grid found under the pager, which the tests treat as the grid of the
        // shown tab.
        return (GridView) screen.findViewById(R.id.viewpager).findViewById(R.id.gridview);
    }

    private static void tapCell(GridView grid, int position) {
        // The child index matches the position only while the grid shows its first cell at the
        // top, as it does here without scrolling.
        grid.getChildAt(position).findViewById(R.id.image).performClick();
    }

    @Test
    public void tabsSwitchPagesAndUpClosesTheScreen() {
        Recommanded1 screen = openScreen();
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tabs);
        assertEquals("  NAVIGATION  ", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("  NEARBY  ", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(3, shownGrid(screen).getAdapter().getCount());

        tabs.getChildAt(1).performClick();
        // The tab switch is posted, so the looper must be idled before the grid is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(27, shownGrid(screen).getAdapter().getCount());
        assertTrue(tabs.getChildAt(1).isSelected());

        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void navigationTabOpensRouteFinderDrivingRouteAndMyLocation() {
        Recommanded1 screen = openScreen();
        ShadowActivity shadow = shadowOf(screen);
        GridView grid = shownGrid(screen);

        tapCell(grid, 2);
        assertEquals(StartDrivingRoute.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        tapCell(grid, 0);
        Intent navigation = shadow.getNextStartedActivity();
        // The navigation intent carries an empty query.
        assertEquals("google.navigation:q=", navigation.getDataString());
        assertEquals(MAPS, navigation.getPackage());

        // No location permission is held: no updates are asked for; "My Location" asks for it,
        // and once granted opens the map at the position of then, not of the screen's start.
        LocationManager locationManager = locationManagerWithFix();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        tapCell(grid, 1);
        Intent request = shadow.getNextStartedActivity();
        // Robolectric records a permission request as a started activity with this action; no map
        // intent may follow until the result comes back.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertNull(shadow.getNextStartedActivity());
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The two results answer the names asked for, 0 meaning granted.
        shadow.receiveResult(request, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {0, 0}));
        // The map link carries the fix as "lat,long" followed by a label in parentheses.
        assertTrue(shadow.getNextStartedActivity().getDataString().startsWith("http://maps.google.com/maps?q=51.5,-0.12("));
    }

    @Test
    public void navigationTabToastsThePositionOrOffersTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Here permission and fix are both in place before the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = locationManagerWithFix();
        ActivityController<Recommanded1> first = openController();
        assertTrue(ShadowToast.showedToast("Latitude: 51.5"));
        assertTrue(ShadowToast.showedToast("Longitude: -0.12"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // the updates asked for with the view stop with it
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        // Destroying the screen must remove the listener it registered.
        first.destroy();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        // With GPS turned off, opening a new screen shows the settings alert instead of the
        // toasts.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Recommanded1 screen = openScreen();
        AlertDialog settings = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(settings.isShowing());
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets any work the click posts run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void nearbyPlaceSearchesMapsOrOpensItsStorePage() {
        Recommanded1 screen = openScreen();
        ((TabLayout) screen.findViewById(R.id.tabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView places = shownGrid(screen);
        // Place names carry one space on each side; the first cell is Hospital.
        assertEquals(" Hospital ", ((TextView) places.getChildAt(0).findViewById(R.id.name)).getText().toString());
        tapCell(places, 0);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals("geo:0,0?q=hospitals", search.getDataString());
        assertEquals(MAPS, search.getPackage());

        // No Maps app: only a store answers market: links.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName store = new ComponentName("example.store", "example.store.Store");
        // Registers a store activity that answers only market: view links.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter marketLinks = new IntentFilter(Intent.ACTION_VIEW);
        marketLinks.addCategory(Intent.CATEGORY_DEFAULT);
        marketLinks.addDataScheme("market");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, marketLinks);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the Maps intent of the second cell fails and the screen
        // falls back.
        shadowOf(app).checkActivities(true);
        tapCell(places, 1);
        // The fallback toasts and then opens the Maps store page.
        assertEquals("Install this First", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=" + MAPS, shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
