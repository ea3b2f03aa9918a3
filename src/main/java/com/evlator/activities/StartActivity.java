/*
 * Splash screen that loads configuration and cached data on a background task, then opens
 * AppContainer or shows an error alert. onCreate starts the isRegisterd task, whose doInBackground
 * clears the shared Globals.DataList lists, copies resource strings into Globals, and calls the
 * web service layer according to connectivity. If Globals.AppStatus is then true, it reads the
 * DashBoardInfo, BannerInfo and ContactListInfo tables into those lists. onPostExecute picks the
 * next screen on the UI thread and only then allows the back key. The two static permission
 * helpers are not called from within this class.
 */
package com.evlator.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import com.evlator.castingcalls.R;
import com.evlator.datamanagerhelpers.DataManager;
import com.evlator.datamanagerhelpers.DatabaseHelper;
import com.evlator.entities.BannerInfo;
import com.evlator.entities.ContactListInfo;
import com.evlator.entities.DashBoardInfo;
import com.evlator.utilities.Globals;
import com.evlator.utilities.Utility;
import com.evlator.wshelpers.WSFetchformobileapp;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends Activity {

	 /**
	  * Request code passed to requestPermissions, so the activity's permission-result callback can
	  * recognise this batch.
	  */
	 public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
	Context context;
	Activity act;
	private ArrayList<String> contactlist;
	/**
	 * Stays false until the loading task finishes, so onKeyDown ignores the back key during
	 * startup.
	 */
	boolean enableBack = false;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.startactivity);
		context = this;
		act = this;


		try {
			// On API 11 and above the task goes to the shared thread pool so it runs in parallel
			// with other AsyncTasks; older versions use plain execute. The empty-string argument
			// is never read by doInBackground.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new isRegisterd().executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, "");
			} else {
				new isRegisterd().execute("");
			}
		} catch (Exception e) {
			// A failure to start the task only shows a toast; enableBack then stays false and no
			// next screen is opened.
			Utility.showToast(context, "" + e);
		}
	}

	/**
	 * Returns true only when all three permissions are already granted. Otherwise it requests just
	 * the missing ones and returns false; the user's answer arrives later through the activity's
	 * permission-result callback, not through this return value. For example, if only
	 * READ_CONTACTS is missing, a one-element array is requested.
	 */
	public  static boolean checkAndRequestPermissions(final Activity context) {
		int phoneStatePermission = ContextCompat.checkSelfPermission(context,Manifest.permission.READ_PHONE_STATE);
		int contctPermission = ContextCompat.checkSelfPermission(context,Manifest.permission.READ_CONTACTS);
		int internetPermission = ContextCompat.checkSelfPermission(context,Manifest.permission.INTERNET);


		List<String> listPermissionsNeeded = new ArrayList<>();

		if (phoneStatePermission != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
		}


		if (contctPermission != PackageManager.PERMISSION_GRANTED)
		{
			listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
		}

		if (internetPermission != PackageManager.PERMISSION_GRANTED)
		{
			listPermissionsNeeded.add(Manifest.permission.INTERNET);
		}

		if (!listPermissionsNeeded.isEmpty())
		{

			ActivityCompat.requestPermissions(context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),REQUEST_ID_MULTIPLE_PERMISSIONS);
		}
		else
		{

			return true;
		}
		return false;
	}



	/**
	 * Shows message in a cancelable dialog. Only the positive button asks for the permissions again.
	 */
	public static void getpermissions(final Activity context, String message){

		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
		alertBuilder.setCancelable(true);
		alertBuilder.setTitle("Permission necessary");
		alertBuilder.setMessage(message);
		alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Re-runs the full check, so permissions granted in the meantime are not requested
				// again.
				checkAndRequestPermissions(context);
			}
		});
		AlertDialog alert = alertBuilder.create();
		alert.show();


	}







	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back with enableBack false returns false without finishing; once loading has ended, back
		// finishes the activity. Every other key returns true, marking it as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (enableBack == false) {
				return enableBack;
			} else {
				finish();

			}
		}

		return true;
	}

	/**
	 * Writes the shared Globals fields that the WSFetchformobileapp calls later read, so it must
	 * run before any of them in doInBackground.
	 */
	private void ReadAndSetPublicVariables() {
		// Reading WS URL and NAMESPACE from Resource Files
		Globals.WS_URL.NAMESPACE = Utility.getStringVal(context,
				R.string.NAMESPACE);
		Globals.WS_URL.URL = Utility.getStringVal(context, R.string.WSURL);

		try {
			// A fixed literal; MobileNumber below copies it, so this assignment has to come first.
			Globals.AuthHeaderVariables.MacAddress = "1234567890";
		} catch (Exception e) {

		}

		Globals.AuthHeaderVariables.AppTypeID = Utility.getStringVal(context,
				R.string.AppTypeID);
		Globals.AuthHeaderVariables.DeviceID = Utility.getStringVal(context,
				R.string.DeviceID);
		Globals.AuthHeaderVariables.Version = Utility.getStringVal(context,
				R.string.Version);
		Globals.AuthHeaderVariables.WSDLKey = Utility.getStringVal(context,
				R.string.WSDLKey);
		Globals.AuthHeaderVariables.DeviceType = Utility.getStringVal(context,
				R.string.DeviceType);
		Globals.AuthHeaderVariables.ChannelID = Utility.getStringVal(context,
				R.string.ChannelID);

		Globals.AuthHeaderVariables.MobileNumber = Globals.AuthHeaderVariables.MacAddress;
		// The three AppStatus credentials are passed to GetAppStatusChecker in doInBackground.
		Globals.AppStatusCheckerVariables.AppStatus_AuthKey = Utility
				.getStringVal(context, R.string.AppStatus_AuthKey);
		Globals.AppStatusCheckerVariables.AppStatus_Password = Utility
				.getStringVal(context, R.string.AppStatus_Password);
		Globals.AppStatusCheckerVariables.AppStatus_Username = Utility
				.getStringVal(context, R.string.AppStatus_Username);


	}

	private class isRegisterd extends AsyncTask<String, Void, Boolean> {

		public isRegisterd() {
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Boolean doInBackground(String... param) {

			boolean retVal = false;
			DatabaseHelper objDatabaseHelper = null;
			SQLiteDatabase db = null;

			Cursor ConfigCursor, BannerInfoCursor, DashBoardInfoCursor, contactinfoCursor;
			try {

				// The lists are static and only ever appended to below, so clearing them first
				// keeps a second launch from duplicating every entry.
				ClearHistory();
				ReadAndSetPublicVariables(); // Reads All variables from
												// resource file

				objDatabaseHelper = new DatabaseHelper(context);
				db = objDatabaseHelper.getWritableDatabase();
				DataManager dbManager;
				dbManager = new DataManager(context, db);
				StringBuffer sbWhereClause = null;

				sbWhereClause = new StringBuffer();
				// The condition 1=1 matches every row, so each query below reads the whole table.
				sbWhereClause.append("1=1");

				String WhereClause;
				WhereClause = sbWhereClause.toString();

				WSFetchformobileapp ws = new WSFetchformobileapp(context);
				// Reset before any service call; it stays "0" unless a Config row supplies a
				// customer ID.
				Globals.AuthHeaderVariables.CustomerID="0";


				if (Utility.HaveInternetConnection(context)) {

					//INSTALL APP IF INTERNET CONNECTED
					String Username = Globals.AppStatusCheckerVariables.AppStatus_Username;
					String Password = Globals.AppStatusCheckerVariables.AppStatus_Password;
					String AuthKey = Globals.AppStatusCheckerVariables.AppStatus_AuthKey;
					String AppID = Globals.AuthHeaderVariables.AppTypeID;
					String AppKey = Globals.AuthHeaderVariables.WSDLKey;
					String DeviceType = Globals.AuthHeaderVariables.DeviceType;
					String WSDL = Globals.AuthHeaderVariables.WSDLKey;
					String Version = Globals.AuthHeaderVariables.Version;

					// When the status check returns false, Config is not read and no further
					// service call is made on this path.
					if (ws.GetAppStatusChecker(Username, Password, AuthKey, AppID,
							AppKey, DeviceType, WSDL, Version)) {

						ConfigCursor = dbManager.getdatawithCursor("Config", " * ",
								WhereClause, "");

						// An empty Config table triggers the install call; otherwise the eighth
						// column (index 7) of the first row becomes CustomerID before
						// GetOfflineStatus runs.
						if (ConfigCursor.getCount() <= 0) {

							ws.AppInstal(act);

						} else {
							// GET CUSTOMER ID
							if (ConfigCursor.moveToNext()) {
								Globals.AuthHeaderVariables.CustomerID = ConfigCursor.getString(7);
								ws.GetOfflineStatus();

							}

							// Waits one second after the Config branch before the status flag is
							// read.
							Thread.sleep(1000);
						}
						ConfigCursor.close();
					}

				} else {

					// With no connection, only the offline status call is made, followed by the
					// same one-second wait.
					ws.GetOfflineStatus();
					Thread.sleep(1000);

				}

				// The flag is read only after the service calls above. When it is false, nothing
				// is loaded, yet retVal still becomes true if nothing threw, so AppContainer opens
				// with empty lists.
				if (Globals.AppStatus) {

					// Columns are read by position, indices 0 to 26, so the DashBoardInfo table's
					// column order must match these getters; rows arrive sorted by ItemID.
					DashBoardInfoCursor = dbManager.getdatawithCursorwithorder(
							"DashBoardInfo", " * ", WhereClause, "ItemID");
					if (DashBoardInfoCursor != null) {
						while (DashBoardInfoCursor.moveToNext()) {
							DashBoardInfo objDashBoardInfo = new DashBoardInfo();

							objDashBoardInfo
									.setCategoryID(DashBoardInfoCursor.getInt(0));
							objDashBoardInfo
									.setCategoryViewOrder(DashBoardInfoCursor
											.getInt(1));
							objDashBoardInfo
									.setCategoryStatus(DashBoardInfoCursor
											.getInt(2));
							objDashBoardInfo
									.setCategoryDisplayStatus(DashBoardInfoCursor
											.getInt(3));
							objDashBoardInfo
									.setSubCategoryID(DashBoardInfoCursor
											.getInt(4));
							objDashBoardInfo
									.setSubCategoryViewOrder(DashBoardInfoCursor
											.getInt(5));
							objDashBoardInfo
									.setSubCategoryStatus(DashBoardInfoCursor
											.getInt(6));
							objDashBoardInfo
									.setSubCategoryDisplayStatus(DashBoardInfoCursor
											.getInt(7));
							objDashBoardInfo
									.setItemID(DashBoardInfoCursor.getInt(8));
							objDashBoardInfo
									.setItemViewOrder(DashBoardInfoCursor
											.getInt(9));
							objDashBoardInfo
									.setItemStatus(DashBoardInfoCursor.getInt(10));
							objDashBoardInfo
									.setItemDisplayStatus(DashBoardInfoCursor
											.getInt(11));
							objDashBoardInfo
									.setCategoryCode(DashBoardInfoCursor.getString(12));
							objDashBoardInfo
									.setCategoryName(DashBoardInfoCursor.getString(13));
							objDashBoardInfo.setCategoryImage(DashBoardInfoCursor
									.getString(14));
							objDashBoardInfo
									.setSubCategoryCode(DashBoardInfoCursor
											.getString(15));
							objDashBoardInfo
									.setSubCategoryName(DashBoardInfoCursor
											.getString(16));
							objDashBoardInfo
									.setSubCategoryImage(DashBoardInfoCursor
											.getString(17));
							objDashBoardInfo.setItemCode(DashBoardInfoCursor
									.getString(18));
							objDashBoardInfo.setItemName(DashBoardInfoCursor
									.getString(19));
							objDashBoardInfo.setItemImage(DashBoardInfoCursor
									.getString(20));

							objDashBoardInfo.setItemNameAlt(DashBoardInfoCursor
									.getString(21));
							objDashBoardInfo.setItemDescription(DashBoardInfoCursor
									.getString(22));
							objDashBoardInfo.setItemDescriptionAlt(DashBoardInfoCursor
									.getString(23));

							objDashBoardInfo.setItemImageAlt(DashBoardInfoCursor
									.getString(24));
							objDashBoardInfo.setItemPhoneNumber(DashBoardInfoCursor
									.getString(25));
							objDashBoardInfo.setEmailID(DashBoardInfoCursor
									.getString(26));

							Globals.DataList.dashBoardInfo.add(objDashBoardInfo);

						}
						DashBoardInfoCursor.close();
					}
					// Banner rows map positionally: indices 0 to 8 are integers and 9 to 14 are
					// strings.
					BannerInfoCursor = dbManager.getdatawithCursor("BannerInfo",
							" * ", WhereClause, "");
					if (BannerInfoCursor != null) {
						while (BannerInfoCursor.moveToNext()) {

							BannerInfo objBannerInfo = new BannerInfo();

							objBannerInfo.setBannerOwnerID(BannerInfoCursor
									.getInt(0));
							objBannerInfo.setBannerOwnerStatus(BannerInfoCursor
									.getInt(1));
							objBannerInfo
									.setBannerID(BannerInfoCursor.getInt(2));
							objBannerInfo.setBannerType(BannerInfoCursor
									.getInt(3));
							objBannerInfo.setCategoryID(BannerInfoCursor
									.getInt(4));
							objBannerInfo.setSubCategoryID(BannerInfoCursor
									.getInt(5));
							objBannerInfo.setViewOrder(BannerInfoCursor
									.getInt(6));
							objBannerInfo.setViewCount(BannerInfoCursor
									.getInt(7));
							objBannerInfo.setStatus(BannerInfoCursor.getInt(8));
								//for bannerownername
							objBannerInfo.setBannerOwnerName(BannerInfoCursor.getString(9));
							objBannerInfo.setImageUrl(BannerInfoCursor
									.getString(10));
							objBannerInfo.setBannerData(BannerInfoCursor
									.getString(11));
							objBannerInfo.setWebsite(BannerInfoCursor.getString(12));
							objBannerInfo.setPhoneNumber(BannerInfoCursor.getString(13));
							objBannerInfo.setEmailID(BannerInfoCursor.getString(14));

							Globals.DataList.bannerInfo.add(objBannerInfo);

						}
						BannerInfoCursor.close();
					}

					// Each contact row provides an integer ID at index 0 and a phone number at
					// index 1.
					contactinfoCursor = dbManager.getdatawithCursor(
							"ContactListInfo", " * ", WhereClause, "");
					if (contactinfoCursor != null) {
						while (contactinfoCursor.moveToNext()) {

							ContactListInfo contactListInfo = new ContactListInfo();
							contactListInfo.setID(contactinfoCursor.getInt(0));
							contactListInfo.setPhoneNumber(contactinfoCursor
									.getString(1));
							Globals.DataList.contactListInfo.add(contactListInfo);
						}
						contactinfoCursor.close();
					}

					try {
						// Errors from this close are swallowed; the finally block checks isOpen
						// before closing again, so a database closed here is not closed twice.
						db.close();
					} catch (Exception e) {
					}
				}

				retVal = true;

			} catch (Exception e) {
				// Any exception during setup, service calls or loading clears the status flag and
				// reports failure, which leads to the alert in onPostExecute.
				Globals.AppStatus = false;
				retVal = false;
			} finally {
				// Also closed when the status is refused or loading throws.
				if (db != null && db.isOpen())
					db.close();
			}

			return retVal;

		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {

			

				// Runs on the UI thread; the start screen is not finished, so it stays below
				// AppContainer in the back stack.
				Intent intent = new Intent(context, AppContainer.class);
				startActivity(intent);
				overridePendingTransition(R.anim.anim_in, R.anim.anim_out);

			} else {
				// The alert text comes from Globals.AppStatusMSG, which this class never sets.
				Utility.showAlertDialog(context, "Message", Globals.AppStatusMSG,
						R.drawable.ic_dialog_alert, true, false, 0);
			}

			// Set after either outcome, so the back key finishes this activity from now on.
			enableBack = true;
		}

		

		@Override
		protected void onProgressUpdate(Void... values) {
		}

	}
	
	/**
	 * Runs on the background thread. The size checks only skip clear on lists that are already
	 * empty.
	 */
	private void ClearHistory() {
		try {

			
			if (Globals.DataList.dashBoardInfo.size() > 0)
				Globals.DataList.dashBoardInfo.clear();
			if (Globals.DataList.bannerInfo.size() > 0)
				Globals.DataList.bannerInfo.clear();

			if (Globals.DataList.contactListInfo.size() > 0)
				Globals.DataList.contactListInfo.clear();

		} catch (Exception e) {
			Utility.showToast(context, "service started" + e);

		}
	}
	
}
