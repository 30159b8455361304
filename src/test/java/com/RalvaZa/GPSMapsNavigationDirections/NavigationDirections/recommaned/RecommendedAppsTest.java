/*
 * Robolectric tests of the Recommanded screen with native graphics. Online, against
 * AppTestSupport's promotion server, the first test checks the banner app's name and icon and the
 * six app cards, found by walking the view tree. It also checks the card sizes, which follow the
 * screen width, and that a tap opens the URL listed for that app in Recommanded.appList. A
 * RecommendedFragment that is added, detached and attached again must still show six cards. The
 * second test turns the network off and expects the connection dialog.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.recommaned;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import promotionserver.PromotionServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendedAppsTest {
    /** The item view of every card in the grid and the list. */
    private static void collectCards(View view, List<View> items) {
        // A match adds the card's parent and does not search further down, so a card is counted
        // once even if it holds other views.
        if (view.getId() == R.id.card_view_ads_item || view.getId() == R.id.card_view_ads_item_listview) {
            items.add((View) view.getParent());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCards(((ViewGroup) view).getChildAt(i), items);
            }
        }
    }

    private static String appName(View item) {
        View name = item.findViewById(R.id.appname_gridview_ads);
        // Grid items carry the grid name view and list items the list one. Whichever is found is
        // read.
        return ((TextView) (name != null ? name : item.findViewById(R.id.appname_listview_ads))).getText().toString();
    }

    @Test
    public void bannerGridAndListComeFromThePromotionList() throws Exception {
        PromotionServer server = AppTestSupport.startPromotionServer();
        AppTestSupport.startHomeScreen();
        // bannerApps is static and outlives a single screen, so it is emptied before the screen is
        // built.
        RecommendedFragment.bannerApps.clear();
        Recommanded screen = Robolectric.buildActivity(Recommanded.class).setup().get();
        // Runs the work queued on the main thread so the cards are in place before they are
        // collected.
        shadowOf(Looper.getMainLooper()).idle();

        // the first app of uid 103 to 199 is the banner; 100 to 102 and the others are cards, once each
        assertEquals("Trip Planner", ((TextView) screen.findViewById(R.id.baneradappname)).getText().toString());
        List<View> items = new ArrayList<>();
        collectCards(screen.getWindow().getDecorView(), items);
        List<String> names = new ArrayList<>();
        for (View item : items) {
            names.add(appName(item));
        }
        // Sorted because only the set of names is checked, not their order across the grid and the
        // list.
        Collections.sort(names);
        assertEquals(Arrays.asList("Area Calculator", "Bus Times", "Fuel Log", "Parking Finder",
                "Speed Meter", "Weather Map"), names);

        // the cards are sized by the real screen width
        int screenWidth = screen.getResources().getDisplayMetrics().widthPixels;
        View gridCard = screen.findViewById(R.id.card_view_ads_item);
        if (gridCard != null) {
            // Only one kind of card is checked, whichever the layout holds. For a width of 320
            // pixels, a grid card is (int) (320 / 3.5) = 91 wide.
            assertEquals((int) (screenWidth / 3.5), gridCard.getLayoutParams().width);
        } else {
            // Multiplying before dividing keeps the integer result exact. 320 * 140 / 720 = 62.
            assertEquals(screenWidth * 140 / 720,
                    screen.findViewById(R.id.card_view_ads_item_listview).getLayoutParams().height);
        }

        // the banner's icon is app150.png from the promotion server, which is blue
        final ImageView banner = (ImageView) screen.findViewById(R.id.bannerappimage);
        // The icon may arrive after setup, so the blue centre pixel is awaited, not asserted at
        // once.
        AppTestSupport.waitUntil(() -> {
            Bitmap icon = ((BitmapDrawable) banner.getDrawable()).getBitmap();
            return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2) == Color.BLUE;
        });

        items.get(0).performClick();
        String url = null;
        // Finds the URL by the tapped card's name. If no entry matches, url stays null and the
        // started intent must then carry no data.
        for (HashMap<String, String> app : Recommanded.appList) {
            if (app.get("appname").equals(appName(items.get(0)))) {
                url = app.get("url");
            }
        }
        assertEquals(url, shadowOf(screen).getNextStartedActivity().getDataString());

        // a view made again, as after the back stack, still shows each app once
        RecommendedFragment fragment = new RecommendedFragment();
        // commitNow runs each transaction at once. The detach drops the fragment's view and the
        // attach builds it again, as a return from the back stack does.
        screen.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        screen.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        screen.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        items.clear();
        collectCards(fragment.getView(), items);
        // Six again means building the view a second time does not add the apps twice.
        assertEquals(6, items.size());
        server.stop();
    }

    @Test
    public void offlineShowsTheConnectionDialog() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the screen's setup sees it as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Recommanded.class).setup();
        // Robolectric keeps the last alert dialog that was shown. Its message is the one the
        // screen sets when offline.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Check Internet Connection...", shadowOf(dialog).getMessage().toString());
    }
}
