/*
 * Checks the start button of StartDrivingRoute. "NYC" gives the "Enter Destination!!!" toast,
 * starts nothing and leaves the screen open. "Central Station" starts a google.navigation intent
 * aimed at the Maps package, with the space encoded as %20, and the screen finishes.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartDrivingRouteTest {
    @Test
    public void startNavigatesToTheDestinationUnlessItIsTooShort() {
        StartDrivingRoute screen = Robolectric.buildActivity(StartDrivingRoute.class).setup().get();
        TextView destination = (TextView) screen.findViewById(R.id.loc_to);

        destination.setText("NYC");
        screen.findViewById(R.id.mStartNavigation).performClick();
        assertEquals("Enter Destination!!!", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes what it returns, so the intent read after the second
        // click can only come from that click.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        destination.setText("Central Station");
        screen.findViewById(R.id.mStartNavigation).performClick();
        android.content.Intent navigation = shadowOf(screen).getNextStartedActivity();
        assertEquals("google.navigation:q=Central%20Station", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
        // The screen finishes itself once navigation has started.
        assertTrue(screen.isFinishing());
    }
}
