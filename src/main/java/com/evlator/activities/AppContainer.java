/*
 * Hosts the dashboard screen: at creation it either shows an ImageListFragment for the first
 * cached dashboard entry or shows a loading dialog, and in both cases it starts GetDashboard. In
 * the background, GetDashboard reads the "lastupdated" value from the Config table and, when
 * online, passes it to the web service. Then, on the UI thread and only if no fragment is shown
 * yet, it reloads the shared list from the DashBoardInfo table and either shows the fragment or an
 * alert. The fragmentLoaded flag, shared by onCreate and the task, keeps the fragment from being
 * added twice.
 */
package com.evlator.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlator.baseclasses.BaseFragmentActivity;
import com.evlator.castingcalls.R;
import com.evlator.datamanagerhelpers.DataManager;
import com.evlator.datamanagerhelpers.DatabaseHelper;
import com.evlator.entities.DashBoardInfo;
import com.evlator.fragments.ImageListFragment;
import com.evlator.utilities.Globals;
import com.evlator.utilities.Utility;
import com.evlator.wshelpers.WSFetchformobileapp;

import java.util.Stack;

public class AppContainer extends BaseFragmentActivity{

	/**
	 * Static, so other classes can reach it; every onCreate replaces it with a new empty stack,
	 * dropping whatever an earlier instance had pushed.
	 */
	public static Stack<Fragment> FragmentStack;
	public Context context;
	/**
	 * Logs a "select_content" event with the screen name as item_name; mFirebaseAnalytics is only
	 * assigned in onCreate, so this must not be called before that.
	 */
	public void setAnalyticScreen(String ScreenName) {
		Bundle params = new Bundle();
		params.putString("item_name", ScreenName);

		mFirebaseAnalytics.logEvent("select_content", params);
	}
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Hides the soft keyboard using the window token of whichever view currently has focus; when
	 * nothing has focus, or any other step throws, the exception is caught and dropped.
	 */
	public void hideKeyBoard(View view)
	{
		try{
			InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}

		catch(Exception e)
		{
		}
	}
	int FragmentVal=0;
	/**
	 * Set by onCreate when cached rows exist, or by onPostExecute once it adds the fragment; while
	 * true, the task's completion leaves the screen alone.
	 */
	boolean fragmentLoaded = false;
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		try{
		context=this;
		mContext=this;
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);       
	       FragmentStack = new Stack<Fragment>();
	       
			fragmentLoaded = false;
	       // Rows left in the shared list, for example from an earlier screen in the same process,
	       // let the first fragment appear at once, keyed by the SubCategoryID of entry 0.
	       if(Globals.DataList.dashBoardInfo.size()>0)
	       {
			fragmentLoaded = true;
	    		Bundle data1 = new Bundle();
				data1.putInt("SubCategoryID", Globals.DataList.dashBoardInfo.get(0).getSubCategoryID());
				ImageListFragment fMainFragment = new ImageListFragment();
				fMainFragment.setArguments(data1);
				addFragment(fMainFragment, 0, FragmentStack);
	       }else{
	       // Created only when no fragment was added, which is exactly when onPostExecute later
	       // takes its dismissing branch.
	       mDialog = ProgressDialog.show(context, "", "Loading...");
	       }
	       // From Honeycomb on, execute() runs tasks one after another on a single thread; the
	       // thread pool executor lets this fetch run beside other AsyncTasks.
	       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){                
	    	   new GetDashboard().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { "" });
	    	}else{ 
	    		new GetDashboard().execute(new String[] { "" });
	    	}
	       
		}catch(Exception e)
		{
			
		       // Any failure during setup is shown to the user as the exception text in a long
		       // toast.
		       Toast toast=Toast.makeText(context, e.toString(), Toast.LENGTH_LONG);
		       toast.show();  
		}
		
	}

	@Override
	public void setContext() {
		mContext=context;
		
	}
	
	@Override
	public void onBackPressed() {
		// Hands this activity's fragment stack to the inherited back handling.
		BackPressed(FragmentStack);
	}
	
	public void finishMe()
	{
		finishMe(context);
	}
	private class GetDashboard extends AsyncTask<String, Void, Boolean> {
		public GetDashboard() {
		}
		@Override
		protected void onPreExecute() {
		}
		/**
		 * retVal starts true, so the task returns true when offline or when an exception is
		 * swallowed, and false only if GetDashboard on the web service returns false.
		 */
		@Override
		protected Boolean doInBackground(String... params) {
			boolean retVal = true;
			try {
				DatabaseHelper objDatabaseHelper = new DatabaseHelper(
						context);
				SQLiteDatabase db = objDatabaseHelper.getWritableDatabase();
				DataManager dbManager = new DataManager(
						context, db);
				// "1=1" matches every row, so the lastupdated column is read unfiltered; the
				// result goes through Utility.isNull with "" as the fallback.
				String WhereClause = "1=1";
				String LastUpdated = (String) Utility.isNull(dbManager.getdata("Config", "lastupdated", WhereClause), "");

				// Closed before the network call, so no database connection stays open while the
				// web service is awaited.
				db.close();

				 if(Utility.HaveInternetConnection(context))
				 {
					 WSFetchformobileapp wsgetdashboard = new WSFetchformobileapp(context);
					retVal = wsgetdashboard.GetDashboard(LastUpdated);
				 }
			} catch (Exception e) {
			}
			return retVal;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			// Skipped when onCreate already showed cached data; in that case the list is not
			// reloaded here.
			if(!fragmentLoaded)
			{
				filldata();
				
	    		// An empty list after filldata means the DashBoardInfo table had no rows, for
	    		// example on a first launch without network, so the user gets the "Service Not
	    		// Available" alert.
	    		if(Globals.DataList.dashBoardInfo.size()>0)
	    		{
	    			fragmentLoaded = true;
	    		Bundle data1 = new Bundle();
				data1.putInt("SubCategoryID", Globals.DataList.dashBoardInfo.get(0).getSubCategoryID());
				ImageListFragment fMainFragment = new ImageListFragment();
				fMainFragment.setArguments(data1);
	    		// mDialog was created in onCreate exactly when fragmentLoaded was false, so it
	    		// exists on this path and on the alert's.
	    		mDialog.dismiss();
				addFragment(fMainFragment, 0, FragmentStack);
	
	    		}
	    		else{
					mDialog.dismiss();
					Utility.showAlertDialog(context, "Try again!!!", "Service Not Available",
							R.drawable.ic_dialog_alert, true, false, 0);  	    			
	    			}
			}
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}
		/**
		 * Clears the shared list, then refills it from every DashBoardInfo row ordered by ItemID.
		 * The query selects *, so column indexes 0 to 26 must match the table's column order
		 * exactly. A null cursor leaves the list empty.
		 */
		private void filldata() {
			Globals.DataList.dashBoardInfo.clear();
			DatabaseHelper objDatabaseHelper = new DatabaseHelper(
					context);
			SQLiteDatabase db = objDatabaseHelper.getWritableDatabase();
			DataManager dbManager = new DataManager(context,
					db);
			String WhereClause = "1=1";

			Cursor DashBoardInfoCursor = dbManager.getdatawithCursorwithorder("DashBoardInfo"," * ",WhereClause,"ItemID");
			if(DashBoardInfoCursor!=null)
			{
				// looping through all rows and adding to list
				while (DashBoardInfoCursor.moveToNext()) {
					DashBoardInfo objDashBoardInfo=new DashBoardInfo();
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
					// adding to list
					Globals.DataList.dashBoardInfo.add(objDashBoardInfo);
				}
				DashBoardInfoCursor.close();
			}
			db.close();
		}
	}
}
