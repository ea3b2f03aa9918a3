/*
 * Shows a RecyclerView of the items that belong to the subcategory passed in the fragment
 * arguments, with banner and interstitial ads and a button that opens AddTrollsFragment. Items are
 * first built at once from the cached Globals.DataList.dashBoardInfo. GetDashboard then asks the
 * web service for changes since Config's lastupdated value, reloads the DashBoardInfo table into
 * that shared cache and calls UpdateList to rebuild Globals.DataList.itemArrayList and a new
 * ImageAdapter. Both global lists are shared by every instance, so the visible fragment must be
 * the one that rebuilds them, which is why onHiddenChanged and onPostExecute check visibility.
 */
package com.evlator.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.evlator.activities.AppContainer;
import com.evlator.adapters.ImageAdapter;
import com.evlator.baseclasses.BaseFragment;
import com.evlator.castingcalls.R;
import com.evlator.datamanagerhelpers.DataManager;
import com.evlator.datamanagerhelpers.DatabaseHelper;
import com.evlator.entities.DashBoardInfo;
import com.evlator.entities.item;
import com.evlator.utilities.Globals;
import com.evlator.utilities.Utility;
import com.evlator.wshelpers.WSFetchformobileapp;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class ImageListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerView;
    ImageAdapter adapter;
    /**
     * Set from the arguments, and the only filter used when items are picked out of the dashboard
     * cache.
     */
    int SubCategoryID = 0;
    public static ArrayList<item> Temp = new ArrayList<item>();
    ArrayList<item> Temp2 = new ArrayList<item>();
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Loaded once in onCreateView. onActivityResult and showInterstitialAd show it only when it
     * has finished loading.
     */
    InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Built in onCreateView and reused by UpdateList for every new adapter, so UpdateList needs
     * onCreateView to have run first.
     */
    DisplayImageOptions options;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            myBaseFragmentView = inflater.inflate(R.layout.recyclerviewlist, container, false);
            context = getActivity();
            act = getActivity();

            setHeader(act, myBaseFragmentView, this,"Cast Me" ,false, true, true);
            swipeRefreshLayout=(SwipeRefreshLayout)myBaseFragmentView.findViewById(R.id.swipe_refresh_layout);

            Bundle _data =getArguments();

            // Callers must supply an arguments Bundle; if the key is absent, getInt returns 0 and
            // only items with subcategory 0 are listed.
            SubCategoryID =_data.getInt("SubCategoryID");

            final int REQUEST_EXTERNAL_STORAGE = 1000;

            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            // Only write access is checked. When it is missing, read and write are requested
            // together through the activity, so the result goes to the activity and not to this
            // fragment.
            int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(act, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }



            // The ads SDK is initialized before either ad request below is built.
            MobileAds.initialize(context,Utility.getStringVal(context,R.string.ad_homebanner));
            AdView mAdView = (AdView) myBaseFragmentView.findViewById(R.id.adViewHomeBanner);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(Utility.getStringVal(context, R.string.ad_homeinterstitial));
            AdRequest adinterstitialRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adinterstitialRequest);


            // Shows cached dashboard data right away, before the network refresh. The shared list
            // is cleared first, so another subcategory's items do not show; UpdateList clears and
            // rebuilds it again. An item whose ID is already in the list is skipped, so the first
            // copy wins.
            Globals.DataList.itemArrayList.clear();
            for(DashBoardInfo info:Globals.DataList.dashBoardInfo) {
                if (SubCategoryID == info.getSubCategoryID()) {
                    boolean itemFound = false;
                    item objitem = new item();
                    objitem.setID(info.getItemID());
                    objitem.setSubCategoryID(info.getSubCategoryID());
                    objitem.setCode(info.getItemCode());
                    objitem.setName(info.getItemName());
                    objitem.setNameAlt(info.getItemNameAlt());
                    objitem.setPhoneNumber(info.getItemPhoneNumber());
                    objitem.setDescription(info.getItemDescription());
                    objitem.setDescriptionAlt(info.getItemDescriptionAlt());
                    objitem.setImageURL(info.getItemImage());
                    objitem.setImageURLAlt(info.getItemImageAlt());
                    objitem.setViewOrder(info.getItemViewOrder());
                    objitem.setStatus(info.getItemStatus());
                    objitem.setDisplayStatus(info.getItemDisplayStatus());
                    objitem.setEmailID(info.getEmailID());
                    // The scan goes through the whole list for every matching row, so the cost
                    // grows with the square of the item count.
                    for (item itemInfo : Globals.DataList.itemArrayList) {
                        if (itemInfo.getID() == objitem.getID()) {
                            itemFound = true;
                        }
                    }
                    if (!itemFound) {
                        Globals.DataList.itemArrayList.add(objitem);
                    }
                }
            }



            // The list is laid out vertically, one item per row.
            recyclerView = (RecyclerView) myBaseFragmentView.findViewById(R.id.recyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);



                // RGB_565 stores 2 bytes per pixel instead of 4 with ARGB_8888, which halves
                // bitmap memory at the cost of alpha.
                options = new DisplayImageOptions.Builder()
                        .cacheInMemory(). cacheOnDisc()
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();

            // The adapter is given the shared list itself and this fragment, which lets the
            // adapter call back into it, for example showInterstitialAd.
            adapter = new ImageAdapter(context, Globals.DataList.itemArrayList, act, options,this);

            recyclerView.setAdapter(adapter);
            FloatingActionButton fab = (FloatingActionButton) myBaseFragmentView.findViewById(R.id.fab);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle data=new Bundle();
                    AddTrollsFragment fragment = new AddTrollsFragment();
                    // Pushes AddTrollsFragment onto AppContainer.FragmentStack with an empty
                    // Bundle.
                    commitFragment(context, fragment, data, AppContainer.FragmentStack, true);

                }
            });
            swipeRefreshLayout.setOnRefreshListener(this);
            // Posting delays the first fetch until the refresh layout is attached, and the task
            // starts from the UI thread as AsyncTask requires.
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new GetDashboard().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
                    } else {
                        new GetDashboard().execute("");
                    }
                }
            });

        } catch (Exception ex) {
            // Any setup failure, such as missing arguments, is shown as a toast, and the partly
            // built view is still returned.
            Utility.showToast(context, "" + ex);
        }
        return myBaseFragmentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // 1000 re-runs the WhatsApp share and 1001 the share to other apps. The interstitial is
        // shown for every other code.
        if (requestCode == 1000) {

                // Calls the adapter's share again with its current image, using the flag, request
                // code and label that match this request code.
                adapter.shareToWhatsApp(adapter.getimg_troll(),true,1000,0,"Whatsapp");
        }
        else if (requestCode == 1001) {

            adapter.shareToWhatsApp(adapter.getimg_troll(),false,1001,0,"Others");
        }
        else
        {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }


    }

    /**
     * Does nothing if the interstitial has not finished loading, and it does not request a new
     * one.
     */
    public void showInterstitialAd(){

        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /** The shared list holds another subcategory's items while this one was hidden. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            UpdateList();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Starts a fresh fetch and hides the spinner at once, without waiting for the task; UpdateList
     * clears the spinner again when the data arrives.
     */
    @Override
    public void onRefresh() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            new GetDashboard().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        } else {
            new GetDashboard().execute("");
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Runs in two phases. doInBackground syncs the local table with the web service, then
     * onPostExecute, on the UI thread, reloads the table into the shared cache and rebuilds the
     * list.
     */
    private class GetDashboard extends AsyncTask<String, Void, Boolean> {



        public GetDashboard() {

        }


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }


        @Override
        protected Boolean doInBackground(String... params) {
            // Starts true, and onPostExecute does not read the result: it reloads the local table
            // either way, so when offline or after a failed call the stored rows still show.
            Boolean retVal=true;
            try {

                DatabaseHelper dbHelper = new DatabaseHelper(context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                DataManager dbManager = new DataManager(context, db);

                String WhereClause = "1=1";

                // Reads lastupdated from Config, with "" as the fallback when isNull gets nothing,
                // and passes it to the web service.
                String LastUpdated = (String) Utility.isNull(dbManager.getdata("Config", "lastupdated", WhereClause), "");

                // Closed before the network call, so no database connection stays open while the
                // request runs.
                db.close();
                if (Utility.HaveInternetConnection(context)) {
                    WSFetchformobileapp ws = new WSFetchformobileapp(context);

                    retVal=ws.GetDashboard(LastUpdated);
                }
            } catch (Exception ex) {

            }
            return retVal;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            try {
                DatabaseHelper dbHelper = new DatabaseHelper(context);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                DataManager dbManager = new DataManager(context, db);

                String WhereClause = "1=1";

                // Ordered by ItemID. The getters below read columns by position 0 to 26, so the
                // table's column order must match this mapping.
                Cursor DashBoardInfoCursor = dbManager.getdatawithCursorwithorder("DashBoardInfo", " * ", WhereClause,"ItemID");

                if (DashBoardInfoCursor != null) {
                    // The cache is cleared only once a cursor exists, so when the cursor is null
                    // the previous dashboard data is kept.
                    Globals.DataList.dashBoardInfo.clear();
                    while (DashBoardInfoCursor.moveToNext()) {
                        DashBoardInfo objDashBoardInfo = new DashBoardInfo();
                        objDashBoardInfo.setCategoryID(DashBoardInfoCursor.getInt(0));
                        objDashBoardInfo.setCategoryViewOrder(DashBoardInfoCursor.getInt(1));
                        objDashBoardInfo.setCategoryStatus(DashBoardInfoCursor.getInt(2));
                        objDashBoardInfo.setCategoryDisplayStatus(DashBoardInfoCursor.getInt(3));
                        objDashBoardInfo.setSubCategoryID(DashBoardInfoCursor.getInt(4));
                        objDashBoardInfo.setSubCategoryViewOrder(DashBoardInfoCursor.getInt(5));
                        objDashBoardInfo.setSubCategoryStatus(DashBoardInfoCursor.getInt(6));
                        objDashBoardInfo.setSubCategoryDisplayStatus(DashBoardInfoCursor.getInt(7));
                        objDashBoardInfo.setItemID(DashBoardInfoCursor.getInt(8));
                        objDashBoardInfo.setItemViewOrder(DashBoardInfoCursor.getInt(9));
                        objDashBoardInfo.setItemStatus(DashBoardInfoCursor.getInt(10));
                        objDashBoardInfo.setItemDisplayStatus(DashBoardInfoCursor.getInt(11));

                        objDashBoardInfo.setCategoryCode(DashBoardInfoCursor.getString(12));
                        objDashBoardInfo.setCategoryName(DashBoardInfoCursor.getString(13));
                        objDashBoardInfo.setCategoryImage(DashBoardInfoCursor.getString(14));

                        objDashBoardInfo.setSubCategoryCode(DashBoardInfoCursor.getString(15));
                        objDashBoardInfo.setSubCategoryName(DashBoardInfoCursor.getString(16));
                        objDashBoardInfo.setSubCategoryImage(DashBoardInfoCursor.getString(17));

                        objDashBoardInfo.setItemCode(DashBoardInfoCursor.getString(18));
                        objDashBoardInfo.setItemName(DashBoardInfoCursor.getString(19));
                        objDashBoardInfo.setItemImage(DashBoardInfoCursor.getString(20));
                        objDashBoardInfo.setItemNameAlt(DashBoardInfoCursor.getString(21));
                        objDashBoardInfo.setItemDescription(DashBoardInfoCursor.getString(22));
                        objDashBoardInfo.setItemDescriptionAlt(DashBoardInfoCursor.getString(23));
                        objDashBoardInfo.setItemImageAlt(DashBoardInfoCursor.getString(24));
                        objDashBoardInfo.setItemPhoneNumber(DashBoardInfoCursor.getString(25));
                        objDashBoardInfo.setEmailID(DashBoardInfoCursor.getString(26));
                        Globals.DataList.dashBoardInfo.add(objDashBoardInfo);
                    }
                    DashBoardInfoCursor.close();
                }
                db.close();
                // A list that is hidden or already removed leaves the shared list to the one on
                // screen; a hidden one rebuilds it when shown again.
                if (isAdded() && !isHidden()) {
                    UpdateList();
                }
            } catch (Exception ex) {
                Utility.showToast(context, "" + ex);
            }
        }
    }

    /**
     * Rebuilds the shared item list from the dashboard cache with the same filter and ID dedup as
     * onCreateView, then sets a new adapter instead of notifying the old one. recyclerView,
     * options and swipeRefreshLayout must already be set, because any exception here is ignored
     * and the list stays as it was.
     */
    private void UpdateList() {
        try {
            Globals.DataList.itemArrayList.clear();
            for(DashBoardInfo info:Globals.DataList.dashBoardInfo) {
                if (SubCategoryID == info.getSubCategoryID()) {
                    boolean itemFound = false;
                    item objitem = new item();
                    objitem.setID(info.getItemID());
                    objitem.setSubCategoryID(info.getSubCategoryID());
                    objitem.setCode(info.getItemCode());
                    objitem.setName(info.getItemName());
                    objitem.setNameAlt(info.getItemNameAlt());
                    objitem.setPhoneNumber(info.getItemPhoneNumber());
                    objitem.setDescription(info.getItemDescription());
                    objitem.setDescriptionAlt(info.getItemDescriptionAlt());
                    objitem.setImageURL(info.getItemImage());
                    objitem.setImageURLAlt(info.getItemImageAlt());
                    objitem.setViewOrder(info.getItemViewOrder());
                    objitem.setStatus(info.getItemStatus());
                    objitem.setDisplayStatus(info.getItemDisplayStatus());

                    objitem.setEmailID(info.getEmailID());
                    for (item itemInfo : Globals.DataList.itemArrayList) {
                        if (itemInfo.getID() == objitem.getID()) {
                            itemFound = true;
                        }
                    }
                    if (!itemFound) {
                        Globals.DataList.itemArrayList.add(objitem);
                    }
                }
            }
            adapter = new ImageAdapter(context, Globals.DataList.itemArrayList, act, options,this);
            recyclerView.setAdapter(adapter);
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception ex) {

        }

    }
}
