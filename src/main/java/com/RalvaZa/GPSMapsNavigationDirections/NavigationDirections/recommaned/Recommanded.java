package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.recommaned;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The recommended-apps screen, which hosts RecommendedFragment; appList is the promotion list,
 * empty until HomeScreen has loaded it.
 */
public class Recommanded extends AppCompatActivity {
    /**
     * Replaced whole by HomeScreen, so a reference taken earlier keeps seeing the old list.
     */
    public static ArrayList<HashMap<String, String>> appList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended);
    }
}
