/*
 * Shows an About Us screen. It reads the first contactus row from the local SQLite database into
 * the shared Globals.DataList.contactUsInfo list, then closes the cursor and the database. It then
 * loads that row's website address into a WebView whose client receives the loading dialog. Each
 * time the view is created, the shared list is cleared and refilled before the page loads. A back
 * press hides the soft keyboard before handing control to the hosting AppContainer.
 */
package com.evlator.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.evlator.activities.AppContainer;
import com.evlator.baseclasses.BaseFragment;
import com.evlator.castingcalls.R;
import com.evlator.datamanagerhelpers.DataManager;
import com.evlator.datamanagerhelpers.DatabaseHelper;
import com.evlator.entities.ContactUs;
import com.evlator.utilities.Globals;
import com.evlator.utilities.MyWebViewClient;

public class AboutusFragment extends BaseFragment {
	WebView webview;
	private ProgressDialog mDialog;

	@Override
	protected void BackPressed()
	{
		// Hides the keyboard first so it does not stay open over the screen the activity goes back
		// to. The cast below assumes the host activity is an AppContainer.
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(myBaseFragmentView.getWindowToken(), 0);
		((AppContainer)act).onBackPressed();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	try
	{
	myBaseFragmentView=inflater.inflate(R.layout.aboutus, container,false);

	context=getActivity();
	act=getActivity();
	setHeader(act, myBaseFragmentView, this, "About Us", false, false, true);

	TextView header=(TextView)myBaseFragmentView.findViewById(R.id.AboutUs_header);
	webview = (WebView)myBaseFragmentView.findViewById(R.id.knetwebview);

	// Shown before the database work so it covers both the read and the page load. The web client
	// below is given this dialog, and the catch dismisses it on any failure.
	mDialog = ProgressDialog.show(context, "", "Loading..." );

    SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
	DataManager dbManager=new DataManager(context,db);

	Cursor cursor = null;

	// A where clause of 1=1 matches every row, but only the first row is read below.
	String WhereClause="1=1";

	// Cleared on every view creation so that get(0) below reads this load's row rather than one
	// left by an earlier visit.
	Globals.DataList.contactUsInfo.clear();

	cursor= dbManager.getdatawithCursor("contactus", "*", WhereClause, "");

	if(cursor!=null)
	if(cursor.moveToNext())
	{
	// Columns are read by position, 1 to 14, so this order must match the contactus table's column
	// order. Index 0 is not read.
	ContactUs objcontactus=new ContactUs();
	objcontactus.setCompanyName(cursor.getString(1));
	objcontactus.setCompanyNameAlt(cursor.getString(2));
	objcontactus.setPhoneNumber(cursor.getString(3));
	objcontactus.setFax(cursor.getString(4));
	objcontactus.setEmailID(cursor.getString(5));
	objcontactus.setWebsite(cursor.getString(6));
	objcontactus.setFacebook(cursor.getString(7));
	objcontactus.setTwitter(cursor.getString(8));
	objcontactus.setYouTube(cursor.getString(9));
	objcontactus.setGooglePlus(cursor.getString(10));
	objcontactus.setLinkedIn(cursor.getString(11));
	objcontactus.setInstagram(cursor.getString(12));
	objcontactus.setLastUpdatedDataSync(cursor.getString(13));
	objcontactus.setAddress(cursor.getString(14));
	Globals.DataList.contactUsInfo.add(objcontactus);
	}
	if(cursor!=null)
		cursor.close();

	// The row is already copied into the list, so the database can be closed before the page
	// starts loading.
	if (db.isOpen()) {
		db.close();
	}
	MyWebViewClient Client=new MyWebViewClient(mDialog, webview);
	webview.setWebViewClient(Client);

	WebSettings webSettings = webview.getSettings();
    webSettings.setJavaScriptEnabled(true);
	webview.setBackgroundColor(Color.TRANSPARENT);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setDefaultTextEncodingName("utf-8");
    webSettings.setAppCacheEnabled(true);
    webSettings.setAllowFileAccess(false);
    webSettings.setPluginState(WebSettings.PluginState.ON);

	// If no row was found, get(0) throws, the catch closes the loading dialog, and no page is
	// loaded.
	webview.loadUrl(Globals.DataList.contactUsInfo.get(0).getWebsite().toString());

	}
	catch(Exception ex)
	{
		if (mDialog != null)
			mDialog.dismiss();
	}
   return myBaseFragmentView;
	}

	@Override
	public void onDestroyView() {
		// The loading dialog belongs to the activity's window, so it goes with this view.
		if (mDialog != null)
			mDialog.dismiss();
		super.onDestroyView();
	}
}
