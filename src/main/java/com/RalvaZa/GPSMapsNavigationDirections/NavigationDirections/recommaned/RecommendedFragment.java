/*
 * Builds a screen of recommended apps from the shared list Recommanded.appList: one banner card, a
 * three-column grid and a one-column list, where each entry opens its "url" when tapped.
 * onCreateView sets up the image loader and the screen sizes. Only when an active network exists
 * does it call filterApps, shuffle the result, put the home-screen entries in front and call
 * setupAdapters. setupAdapters deals each entry at random into two sets of parallel title, image
 * and url lists, which the grid and list adapters and their view holders index by position. Item
 * sizes come from the screen width that onCreateView stores in AdHelper before any view holder is
 * built.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.recommaned;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment.Recommanded1;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.HomeScreen;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.commonclasses.AdHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class RecommendedFragment extends android.support.v4.app.Fragment {

    org.json.JSONArray jsonArray = null;
    int position = 0;
    RecommendedState state;
    int pageIndex = 0;
    RecyclerView gridAdsRecycler;
    RecyclerView listAdsRecycler;
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    GridView gridView;
    /**
     * The three grid lists are parallel: index i in each describes the same app, because
     * setupAdapters adds to all three in one branch.
     */
    ArrayList<String> gridImageNames = new ArrayList<>();
    ArrayList<String> gridTitles = new ArrayList<>();
    ArrayList<String> gridUrls = new ArrayList<>();


    /**
     * Parallel in the same way as the grid lists, filled from the other branch of the random deal.
     */
    ArrayList<String> listImageNames = new ArrayList<>();
    ArrayList<String> listTitles = new ArrayList<>();
    ArrayList<String> listUrls = new ArrayList<>();


    android.widget.ImageView previewImage;
    /**
     * Static, so every instance shares it; filterApps puts at most one app in it, because isFirst
     * is cleared after the first add.
     */
    public static ArrayList<HashMap<String, String>> bannerApps = new ArrayList<>();
    android.widget.ImageView bannerImage;
    android.widget.TextView bannerAppName;
    android.support.v7.widget.CardView bannerCard;
    /**
     * Column count for the grid recycler's GridLayoutManager.
     */
    private int gridColumns = 3;
    public static ArrayList<HashMap<String, String>> appsList;
    public RecommendedFragment() {
        state = new RecommendedState();
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(android.view.LayoutInflater inflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.all_products1, viewGroup, false);
        imageLoader = ImageLoader.getInstance();

        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(getActivity());
        // Initialize ImageLoader with created configuration.
        imageLoader.init(config);
        // Both lists are replaced with new empty ones, so each time the view is created the
        // recommendations are rebuilt from scratch.
        appsList = new ArrayList<>();
        ShivQuotes.recommendations = new ArrayList<>();

        // Display options for the app icons
        DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
        // The app icon drawable stands in while an image loads, when the url is empty and when
        // loading fails.
        displayOptionsBuilder.showImageForEmptyUri(R.drawable.appicon);
        displayOptionsBuilder.showImageOnFail(R.drawable.appicon);
        displayOptionsBuilder.showImageOnLoading(R.drawable.appicon);
        // Caching in memory and on disk lets recycled rows show an icon again without reloading
        // it; RGB_565 stores two bytes per pixel instead of four.
        displayOptionsBuilder.cacheInMemory(true);
        displayOptionsBuilder.cacheOnDisk(true);
        displayOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        displayOptions = displayOptionsBuilder.build();
        // AdHelper.screenWidth must be set here, before setupAdapters, because each view holder
        // constructor sizes its views from it.
        ShivQuotes.screenWidth = AdHelper.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        ShivQuotes.screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        gridView = (GridView) view.findViewById(R.id.gridview);
        gridAdsRecycler = (RecyclerView) view.findViewById(R.id.recyler_grid_ads);
        listAdsRecycler = (RecyclerView) view.findViewById(R.id.recyler_list_ads);
        // With nested scrolling off, neither recycler passes its scroll on to a nested-scrolling
        // parent.
        gridAdsRecycler.setNestedScrollingEnabled(false);
        listAdsRecycler.setNestedScrollingEnabled(false);
        bannerCard = (android.support.v7.widget.CardView) view.findViewById(R.id.bannerappcardview);
        bannerImage = (android.widget.ImageView) view.findViewById(R.id.bannerappimage);
        bannerAppName = (android.widget.TextView) view.findViewById(R.id.baneradappname);
        previewImage = (android.widget.ImageView) view.findViewById(R.id.image);
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A non-null active network counts as connected; the network's state is not checked beyond
        // that.
        if (activeNetwork != null) {
            connected = true;
        } else {
            connected = false;
        }
        if (connected == true) {
            // filterApps must run before the shuffle and the insert loop, because it clears and
            // refills both ShivQuotes.recommendations and HomeScreen.productMaps.
            filterApps();
            java.util.Collections.shuffle(ShivQuotes.recommendations);
            // Each home-screen app is inserted at index 0, so these apps end up ahead of the
            // shuffled ones in reverse order: with productMaps [A, B, C], the list starts C, B, A.
            // productMaps itself keeps its contents.
            for (int i = 0; i < HomeScreen.productMaps.size(); i++) {
                ShivQuotes.recommendations.add(0, HomeScreen.productMaps.get(i));
            }
            setupAdapters();
        } else {
            // With no network, nothing is loaded: setupAdapters never runs, the recyclers get no
            // layout manager or adapter, and the dialog only dismisses itself.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            builder.setMessage("Check Internet Connection...");
            builder.setPositiveButton("Ok", new android.content.DialogInterface.OnClickListener() {
                @Override
                public final void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            android.app.AlertDialog dialog = builder.create();
            dialog.show();
        }
        return view;
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, android.content.Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }


    // uids 100-102 go to the home screen; of the other uids in 100-199 the first becomes the banner
    private static void filterApps() {
        boolean isFirst = true;
        // All three target lists are emptied first, so each call rebuilds them from
        // Recommanded.appList alone.
        ShivQuotes.recommendations.clear();
        bannerApps.clear();
        HomeScreen.productMaps.clear();

        // The order of Recommanded.appList decides which app becomes the banner. A uid that is not
        // a decimal integer makes parseInt throw NumberFormatException, and nothing on this call
        // path catches it.
        for (int i = 0; i < Recommanded.appList.size(); i++) {
            int appId = Integer.parseInt(Recommanded.appList.get(i).get("uid"));
            // Apps with a uid below 100, or of 200 and above, are skipped and appear nowhere on
            // this screen; for example uid 250 is dropped.
            if ((appId >= 100) && (appId < 200)) {
                if ((Integer.parseInt(Recommanded.appList.get(i).get("uid")) == 100)
                        || (Integer.parseInt(Recommanded.appList.get(i).get("uid")) == 101)
                        || (Integer.parseInt(Recommanded.appList.get(i).get("uid")) == 102)) {
                    HomeScreen.productMaps.add(Recommanded.appList.get(i));
                } else {
                    if (isFirst) {
                        bannerApps.add(Recommanded.appList.get(i));
                        isFirst = false;
                    } else {
                        ShivQuotes.recommendations.add(Recommanded.appList.get(i));
                    }
                }
            }
        }
    }


    private void setupAdapters() {
        try{
        // The six lists are cleared first so that a second call replaces the previous split
        // instead of adding to it.
        gridTitles.clear();
        gridImageNames.clear();
        gridUrls.clear();
        listTitles.clear();
        listImageNames.clear();
        listUrls.clear();
        // Each app goes to the grid with a chance of two in five, else to the list
        for (int i = 0; i < ShivQuotes.recommendations.size(); i++) {
            Random random = new Random();
            // nextInt(5) returns 0 to 4, and rolls 0 and 1 choose the grid; with ten apps the grid
            // gets four on average, and the split changes on every call.
            int roll = random.nextInt(5);

            if (roll == 0 || roll == 1) {
                // HashMap.get returns null for a missing key, so an app lacking "appname", "name"
                // or "url" still adds one entry to each list and keeps the three the same length.
                gridTitles.add(ShivQuotes.recommendations.get(i).get("appname"));
                gridImageNames.add(ShivQuotes.recommendations.get(i).get("name"));
                gridUrls.add(ShivQuotes.recommendations.get(i).get("url"));
            } else {
                listTitles.add(ShivQuotes.recommendations.get(i).get("appname"));
                listImageNames.add(ShivQuotes.recommendations.get(i).get("name"));
                listUrls.add(ShivQuotes.recommendations.get(i).get("url"));
            }
        }
        try {
            // The banner always uses index 0, the first qualifying app of the current list. If
            // bannerApps is empty, get throws IndexOutOfBoundsException. The catch below absorbs
            // it, so the banner stays unset but the recyclers are still built.
            String icon = bannerApps.get(0).get("name");
            final String appname = bannerApps.get(0).get("appname");
            final String url = bannerApps.get(0).get("url");
            // The image key is Recommanded1.imageBaseUrl with the app's "name" appended. The grid and
            // list items build their keys the same way.
            ImageLoader.getInstance().displayImage(Recommanded1.imageBaseUrl + icon, bannerImage, displayOptions, new SimpleImageLoadingListener() {
                @Override
                public final void onLoadingStarted(String s, android.view.View view) {
                    super.onLoadingStarted(s, view);
                }

                @Override
                public final void onLoadingComplete(String s, android.view.View view, android.graphics.Bitmap bitmap) {
                    super.onLoadingComplete(s, view, bitmap);

                }


                @Override
                public final void onLoadingFailed(String s, android.view.View view, FailReason reason) {
                    super.onLoadingFailed(s, view, reason);
                }

                @Override
                public final void onLoadingCancelled(String s, android.view.View view) {
                    super.onLoadingCancelled(s, view);
                }
            });
            // The title and click handler are set only if the three get calls and displayImage
            // above ran without throwing.
            bannerAppName.setText(appname);
            bannerCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // url was read from bannerApps when setupAdapters ran and is held final, so a
                    // later change to bannerApps does not change where a tap goes.
                    Uri adUri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, adUri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        // The first attempt carries the flags. If no activity handles it, the
                        // second attempt sends the same url with no flags. When that fails too,
                        // the tap does nothing.
                        RecommendedFragment.this.startActivity(intent);
                    } catch (android.content.ActivityNotFoundException e) {
                        Uri httpUri = Uri.parse(url);
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, httpUri);
                        try {
                            RecommendedFragment.this.startActivity(intent1);
                        } catch (android.content.ActivityNotFoundException e1) {
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), gridColumns);
        // setHasFixedSize(true) tells the recycler that its own size does not depend on adapter
        // content, so item changes need not trigger a full relayout.
        gridAdsRecycler.setHasFixedSize(true);
        gridAdsRecycler.setLayoutManager(gridManager);
        // The adapter holds a reference to gridImageNames itself rather than a copy, so its item
        // count follows that list; its binding reads gridTitles and gridImageNames by the same
        // position.
        GridAdAdapter gridAdapter = new GridAdAdapter(getActivity(), gridImageNames);
        gridAdsRecycler.setAdapter(gridAdapter);

        // A GridLayoutManager with one column lays the list recycler out as a single column of
        // rows.
        GridLayoutManager listManager = new GridLayoutManager(getActivity(), 1);
        listAdsRecycler.setHasFixedSize(true);
        listAdsRecycler.setLayoutManager(listManager);
        ListAdAdapter listAdapter = new ListAdAdapter(getActivity(), listImageNames);
        // The outer catch covers the clearing, the deal and the recycler setup, so an exception
        // there leaves the screen with whatever had been set before it.
        listAdsRecycler.setAdapter(listAdapter);}catch(Exception e){ e.printStackTrace();}
    }


    /**
     * An inner class, so it reads the fragment's gridUrls directly; it sizes one grid cell's views
     * in its constructor and opens the cell's url on click.
     */
    public final class GridAdViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
        ImageView gridImage;
        TextView gridAppName;
        TextView gridInstallText;
        CardView gridCard;
        final android.widget.ProgressBar gridProgress;

        @Override
        public final void onClick(View v) {
            // The adapter position indexes gridUrls, which lines up with the title and image at
            // that cell because the three grid lists are parallel.
            int pos = getAdapterPosition();
            String val = gridUrls.get(pos);
            Uri adUri = Uri.parse(val);
            Intent intent = new Intent(Intent.ACTION_VIEW, adUri);
            // Same two-step launch as the banner card: the flagged intent first, then a plain
            // intent on ActivityNotFoundException, then nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                RecommendedFragment.this.startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                Uri httpUri = Uri.parse(val);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, httpUri);
                try {
                    RecommendedFragment.this.startActivity(intent1);
                } catch (android.content.ActivityNotFoundException e1) {
                }
            }
        }

        public GridAdViewHolder(android.view.View view) {
            super(view);
            // The whole item view is the click target, not only the card inside it.
            view.setOnClickListener(this);
            gridImage = (ImageView) view.findViewById(R.id.android_gridview_image_ads);
            gridAppName = (TextView) view.findViewById(R.id.appname_gridview_ads);
            gridCard = (android.support.v7.widget.CardView) view.findViewById(R.id.card_view_ads_item);
            gridInstallText = (TextView) view.findViewById(R.id.install);
            gridAppName.setSelected(true);
            gridProgress = (android.widget.ProgressBar) view.findViewById(R.id.progress_view_ads);
            // Sizes are scaled from a 720 px wide design
            android.widget.FrameLayout.LayoutParams gridCardParam = (android.widget.FrameLayout.LayoutParams) gridCard.getLayoutParams();
            // At a width of 720 px the card is 205 wide (720 / 3.5 = 205.7, cast down) and 250
            // high; at 1080 px it is 308 by 375.
            gridCardParam.width = (int) (AdHelper.screenWidth / 3.5);
            // The multiply comes before the integer division, so little precision is lost: 1080 *
            // 250 / 720 = 375 exactly.
            gridCardParam.height = ((AdHelper.screenWidth * 250) / 720);
            android.widget.LinearLayout.LayoutParams thumbnailLayout = (android.widget.LinearLayout.LayoutParams) gridImage.getLayoutParams();
            // A square thumbnail one sixth of the screen width: 120 px at 720, 180 px at 1080.
            thumbnailLayout.width = ((AdHelper.screenWidth) / 6);
            thumbnailLayout.height = ((AdHelper.screenWidth) / 6);
            // Sizes are in raw pixels, so the text scales with screen width rather than with the
            // user's font setting: 20 px at 720, 30 px at 1080.
            gridAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((AdHelper.screenWidth * 20) / 720));
            android.widget.LinearLayout.LayoutParams installLayout = (android.widget.LinearLayout.LayoutParams) gridInstallText.getLayoutParams();
            // The install label is 150 by 55 at 720 px, and 225 by 82 at 1080 px after integer
            // truncation.
            installLayout.width = ((AdHelper.screenWidth * 150) / 720);
            installLayout.height = ((AdHelper.screenWidth * 55) / 720);
            gridInstallText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((AdHelper.screenWidth * 24) / 720));
        }
    }

    public final class GridAdAdapter extends android.support.v7.widget.RecyclerView.Adapter {
        private Context context;
        ArrayList<String> imageNames = new ArrayList<>();

        public GridAdAdapter(Context c, ArrayList<String> imageNames) {
            context = c;
            this.imageNames = imageNames;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // It is inflated with a null parent, so the cell's root view gets no layout params
            // from the recycler at inflation time.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads, null);
            return new GridAdViewHolder(v);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final GridAdViewHolder gridHolder = (GridAdViewHolder) holder;
            // position indexes the outer gridTitles and gridImageNames lists directly; both have
            // the length that getItemCount reports.
            gridHolder.gridAppName.setText(gridTitles.get(position));
            ImageLoader.getInstance().displayImage(Recommanded1.imageBaseUrl + gridImageNames.get(position), gridHolder.gridImage, displayOptions, new SimpleImageLoadingListener() {
                @Override
                public final void onLoadingStarted(String imageUri, android.view.View view) {
                    super.onLoadingStarted(imageUri, view);
                    gridHolder.gridProgress.setVisibility(View.GONE);
                }

                @Override
                public final void onLoadingComplete(String imageUri, android.view.View view, android.graphics.Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    gridHolder.gridProgress.setVisibility(View.GONE);
                }


                // The overload that receives a failure reason leaves the spinner showing, as does
                // onLoadingCancelled below. Only the other two overloads hide it.
                @Override
                public final void onLoadingFailed(String imageUri, android.view.View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    gridHolder.gridProgress.setVisibility(View.VISIBLE);
                }

                @Override
                public final void onLoadingCancelled(String imageUri, android.view.View view) {
                    super.onLoadingCancelled(imageUri, view);
                    gridHolder.gridProgress.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public final int getItemCount() {
            // imageNames is the same list object as gridImageNames, so the count is the number of
            // apps dealt to the grid.
            return imageNames.size();
        }
    }

    /**
     * Mirrors GridAdViewHolder for one list row, reading listUrls and sizing its views from
     * AdHelper.screenWidth.
     */
    public final class ListAdViewHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
        android.widget.ImageView listImage;
        android.widget.TextView listAppName;
        android.widget.TextView listInstallText;
        android.support.v7.widget.CardView listCard;
        final android.widget.ProgressBar listProgress;

        @Override
        public final void onClick(View v) {
            int pos = getAdapterPosition();
            // The adapter position indexes listUrls, which is parallel to listTitles and
            // listImageNames.
            String val = listUrls.get(pos);
            Uri adUri = Uri.parse(val);
            Intent intent = new Intent(Intent.ACTION_VIEW, adUri);
            // Same two-step launch as the grid cell and the banner: the flagged intent first, then
            // the plain one, then nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                RecommendedFragment.this.startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                Uri httpUri = Uri.parse(val);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, httpUri);
                try {
                    RecommendedFragment.this.startActivity(intent1);
                } catch (android.content.ActivityNotFoundException e1) {
                }
            }
        }

        public ListAdViewHolder(android.view.View view) {
            super(view);
            view.setOnClickListener(this);
            listImage = (android.widget.ImageView) view.findViewById(R.id.android_listsview_image_ads);
            listAppName = (android.widget.TextView) view.findViewById(R.id.appname_listview_ads);
            listAppName.setSelected(true);
            listInstallText = (android.widget.TextView) view.findViewById(R.id.install);
            listCard = (android.support.v7.widget.CardView) view.findViewById(R.id.card_view_ads_item_listview);
            listProgress = (android.widget.ProgressBar) view.findViewById(R.id.progress_view_adsList);
            android.widget.FrameLayout.LayoutParams listCardParam = (android.widget.FrameLayout.LayoutParams) listCard.getLayoutParams();
            // At 720 px the row is 140 high, the thumbnail 144 by 130, the install label 180 by 72
            // and the name 288 wide; at 1080 px these become 210, 216 by 195, 270 by 108 and 432.
            listCardParam.height = ((AdHelper.screenWidth * 140) / 720);
            android.widget.LinearLayout.LayoutParams thumbnailLayout = (android.widget.LinearLayout.LayoutParams) listImage.getLayoutParams();
            thumbnailLayout.width = ((AdHelper.screenWidth) / 5);
            thumbnailLayout.height = ((AdHelper.screenWidth * 130) / 720);
            android.widget.LinearLayout.LayoutParams installLayout = (android.widget.LinearLayout.LayoutParams) listInstallText.getLayoutParams();
            installLayout.width = ((AdHelper.screenWidth) / 4);
            installLayout.height = ((AdHelper.screenWidth) / 10);
            android.widget.LinearLayout.LayoutParams nameLayout = (android.widget.LinearLayout.LayoutParams) listAppName.getLayoutParams();
            nameLayout.width = (int) (AdHelper.screenWidth / 2.5);
            // Raw pixel sizes again: the name text is 30 px and the install text 28 px at 720, and
            // 45 and 42 px at 1080.
            listAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((AdHelper.screenWidth * 30) / 720));
            listInstallText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((AdHelper.screenWidth * 28) / 720));
        }
    }

    public final class ListAdAdapter extends android.support.v7.widget.RecyclerView.Adapter {
        private Context context;
        ArrayList<String> imageNames = new ArrayList<>();

        public ListAdAdapter(Context c, ArrayList<String> imageNames) {
            context = c;
            this.imageNames = imageNames;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, as in the grid adapter.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item_ads, null);
            return new ListAdViewHolder(v);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ListAdViewHolder listHolder = (ListAdViewHolder) holder;
            // Titles and image names come from the outer list lists by position, in step with
            // listUrls used on click.
            listHolder.listAppName.setText(listTitles.get(position));
            ImageLoader.getInstance().displayImage(Recommanded1.imageBaseUrl + listImageNames.get(position), listHolder.listImage, displayOptions, new SimpleImageLoadingListener() {
                @Override
                public final void onLoadingStarted(String imageUri, android.view.View view) {
                    super.onLoadingStarted(imageUri, view);
                    listHolder.listProgress.setVisibility(View.GONE);
                }

                @Override
                public final void onLoadingComplete(String imageUri, android.view.View view, android.graphics.Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    listHolder.listProgress.setVisibility(View.GONE);
                }


                @Override
                public final void onLoadingFailed(String imageUri, android.view.View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    // As in the grid adapter, a failed or cancelled load makes the spinner visible
                    // again.
                    listHolder.listProgress.setVisibility(View.VISIBLE);
                }

                @Override
                public final void onLoadingCancelled(String imageUri, android.view.View view) {
                    super.onLoadingCancelled(imageUri, view);
                    listHolder.listProgress.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public final int getItemCount() {
            // imageNames is the same list object as listImageNames, so the count is the number of
            // apps dealt to the list.
            return imageNames.size();
        }
    }
}
