/*
 * Shows a grid of 27 place categories and turns a tap on a category's icon into a map search for
 * that category. PlaceGridAdapter reads placeIcons, placeNames and placeTypes at the same position
 * and sizes the grid from placeIcons. Each tap first shows the shared interstitial if it is
 * loaded, then sends a geo query to the Maps app. If sending fails, a toast is shown and a store
 * link for the Maps app is tried.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.commonclasses.AdHelper;

public final class NearbyFragment extends Fragment {
    PlaceGridAdapter placesAdapter;

    GridView gridView;

    String marketUrl = "market://details?id=";
    String clickStatus = "nothing clicked";
    /**
     * The order here fixes each category's position, and placeNames and placeTypes are read at
     * that same index. An entry added to one array must therefore be added at the same place in
     * the others.
     */
    int[] placeIcons = {R.drawable.hospital, R.drawable.hotels,
            R.drawable.mosque, R.drawable.airports, R.drawable.banks, R.drawable.atms,
            R.drawable.postoffice, R.drawable.schools, R.drawable.university,
            R.drawable.firestation, R.drawable.policestation, R.drawable.park,
            R.drawable.bakery, R.drawable.cafe, R.drawable.servicestation,
            R.drawable.church, R.drawable.clothingstore, R.drawable.dentist,
            R.drawable.doctor, R.drawable.gasstation, R.drawable.beautysalon,
            R.drawable.jewelrystore, R.drawable.petstore, R.drawable.pharmacy,
            R.drawable.shoestore, R.drawable.shoppingmall, R.drawable.subwaystation
    };
    String[] placeNames = {"Hospital", "Hotels", "Mosques", "Airports", "Banks", "Atms",
            "Post Office", "School",
            "University", "Fire Station", "Police Station", "Parks",

            "Bakery", "Cafe", "Service Station", "Church", "Clothing Store",
            "Dentist", "Doctor", "Gas Station", "Beauty Salon", "Jewelry Store",
            "Pet Store", "Pharmacy", "Shoe Store", "Shopping Mall", "Subway Station"

    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_main, container, false);
        gridView = (GridView) v.findViewById(R.id.gridview);
        placesAdapter = new PlaceGridAdapter(getActivity());
        gridView.setAdapter(placesAdapter);
        return v;
    }

    /**
     * Holds the child views of one list_item1 cell in the cell's tag, so a recycled cell is
     * rebound without new lookups.
     */
    public static final class PlaceViewHolder {
        ImageView icon;
        TextView title;
        ProgressBar progress;
        LinearLayout container;
    }

    public final class PlaceGridAdapter extends BaseAdapter {
        private Context context;
        LayoutInflater inflater;

        public PlaceGridAdapter(Context context1) {
            context = context1;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public final int getCount() {
            // The grid has 27 cells, one per icon. placeNames and placeTypes must have at least
            // that many entries, or getView throws ArrayIndexOutOfBoundsException.
            return placeIcons.length;
        }

        @Override
        public final Object getItem(int position) {
            return placeIcons[position];
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            PlaceViewHolder holder;
            // Only a fresh cell is inflated and given a holder. Recycled cells reuse the holder
            // from their tag but still get a new image, text and listener, because they may have
            // shown another position.
            if (convertView == null) {
                holder = new PlaceViewHolder();
                convertView = inflater.inflate(R.layout.list_item1, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.image);
                holder.title = (TextView) convertView.findViewById(R.id.name);
                holder.progress = (ProgressBar) convertView.findViewById(R.id.loading);
                holder.container = (LinearLayout) convertView.findViewById(R.id.main);
                convertView.setTag(holder);
            } else {
                holder = (PlaceViewHolder) convertView.getTag();
            }
            holder.icon.setImageResource(placeIcons[position]);
            holder.title.setText(" " + placeNames[position] + " ");
            // The listener captures the final position, so each tap resolves to the category of
            // the cell as it was last bound.
            holder.icon.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View v) {
                    if (AdHelper.interstitialAd.isLoaded() && AdHelper.interstitialAd != null) {
                        AdHelper.interstitialAd.show();
                    }
                    try {
                        // The 0,0 centre with a q term asks the maps app to search for that term;
                        // for example, tapping the first cell, position 0, builds
                        // "geo:0,0?q=hospitals".
                        mapUri = Uri.parse("geo:0,0?q=" + placeTypes[position]);
                        mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
                        // setPackage limits the intent to the Maps app, so when that app is absent
                        // startActivity throws ActivityNotFoundException, which the catch below
                        // handles.
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), "Install this First", Toast.LENGTH_LONG).show();
                        // This market: link itself throws if no app handles the scheme; then only
                        // the toast is shown.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl + "com.google.android.apps.maps")));
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            });
            return convertView;
        }

    }

    /**
     * Shared by every cell's listener and overwritten on each tap.
     */
    Uri mapUri;
    Intent mapIntent;
    /**
     * This array has 28 entries against 27 icons, so the last entry is never reached; some entries
     * are not the same word as their label, such as "postoffices" for "Post Office".
     */
    String[] placeTypes = {"hospitals", "hotels",
            "mosques", "airports", "banks", "atms", "postoffices", "schools", "universitys",
            "firestations", "policestations", "parks", "Bakery",
            "Cafe", "Service Station", "Church", "Clothing Store", "Dentist", "Doctor", "Gas Station",
            "Beauty Salon", "Jewelry Store", "Pet Store", "Pharmacy", "Shoe Store", "Shopping Mall",
            "Subway Station", "Zoo"

    };
}
