/*
 * Shows the contact details screen, filled from the first row of the local "contactus" table. On
 * view creation the cached row, if any, goes through setContactUs at once; with no row a loading
 * dialog appears instead. When the device is online the getContactUs task calls the web service
 * off the UI thread and, on a true result, rereads the same table and refills the view. Offline
 * with nothing cached, it shows an alert and navigates back. Icon taps open an email composer, the
 * dialer, an SMS app, or push a Browser_Fragment through OpenSite.
 */
package com.evlator.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlator.activities.AppContainer;
import com.evlator.baseclasses.BaseFragment;
import com.evlator.castingcalls.R;
import com.evlator.datamanagerhelpers.DataManager;
import com.evlator.datamanagerhelpers.DatabaseHelper;
import com.evlator.entities.ContactUs;
import com.evlator.utilities.Globals;
import com.evlator.utilities.Utility;
import com.evlator.wshelpers.WSFetchformobileapp;

public class ContactUsFragment extends BaseFragment {
	/**
	 * Created only when no cached row was found; onPostExecute dismisses it if it exists, so the
	 * online path with cached data never shows a dialog.
	 */
	ProgressDialog mDialog;
	/**
	 * Assigned in setContactUs each time it runs, so they are null until a row has been loaded.
	 */
	ImageView iv_facebook, iv_twitter, iv_youtube, iv_google, iv_linkedin,
			iv_web, iv_email, iv_instagram, iv_phone, iv_sms;
	TextView lblcompanyname, lblphone, lblfax, lblemail, lblwebsite;

	@Override
	protected void BackPressed() {
		// Hides the soft keyboard before handing back navigation to the hosting AppContainer, so
		// the keyboard does not stay open over the previous screen.
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(myBaseFragmentView.getWindowToken(), 0);
		((AppContainer) act).onBackPressed();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			myBaseFragmentView = inflater.inflate(R.layout.reachus,
					container, false);
			context = getActivity();
			act = getActivity();
			setHeader(act, myBaseFragmentView, this, "Contact Us", false,
					false, true);
			DatabaseHelper mDBHelper = new DatabaseHelper(context);
			SQLiteDatabase db = mDBHelper.getWritableDatabase();
			DataManager dbManager = new DataManager(context, db);
			// "1=1" matches every row; only the first row returned is read below.
			String WhereClause = "1=1";
			Cursor cursor;
			boolean dataloaded = false;
			cursor = dbManager.getdatawithCursor("contactus", "*", WhereClause,
					"");
			if (cursor != null) {
				if (cursor.moveToNext()) {
					dataloaded = true;
					ContactUs contact = new ContactUs();
					// Columns are read by position, 1 through 14, with column 0 skipped; a change
					// in the table's column order would shift every field into the wrong setter.
					contact.setCompanyName(cursor.getString(1));
					contact.setCompanyNameAlt(cursor.getString(2));
					contact.setPhoneNumber(cursor.getString(3));
					contact.setFax(cursor.getString(4));
					contact.setEmailID(cursor.getString(5));
					contact.setWebsite(cursor.getString(6));
					contact.setFacebook(cursor.getString(7));
					contact.setTwitter(cursor.getString(8));
					contact.setYouTube(cursor.getString(9));
					contact.setGooglePlus(cursor.getString(10));
					contact.setLinkedIn(cursor.getString(11));
					contact.setInstagram(cursor.getString(12));
					contact.setLastUpdatedDataSync(cursor.getString(13));
					contact.setAddress(cursor.getString(14));
					setContactUs(contact);
				}
				cursor.close();
			}
			// The database is closed only after the cursor has been read and closed.
			if (db.isOpen()) {
				db.close();
			}
			// A dialog appears only when nothing was cached; otherwise the cached details stay
			// visible while the refresh runs quietly.
			if (!dataloaded)
				mDialog = ProgressDialog.show(context, "", Utility
						.getStringVal(context, R.string.loading));
			if (Utility.HaveInternetConnection(context)) {

				// From Honeycomb on, plain execute() runs tasks one at a time on a single thread,
				// so THREAD_POOL_EXECUTOR is used to avoid waiting behind other queued tasks.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					new getContactUs().executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, dataloaded);
				} else {
					new getContactUs().execute(dataloaded);
				}

			} else {
				// Offline with a cached row, nothing more happens and the cached details remain;
				// only the empty case cancels the dialog, alerts and leaves the screen.
				if (!dataloaded) {
					mDialog.cancel();
					Utility.showAlertDialog(context, Utility.getStringVal(
							context, R.string.noconnection), Utility
							.getStringVal(context, R.string.noconnectionmsg),
							R.drawable.ic_dialog_alert, false, false, 0);
					BackPressed();
				}
			}
			TextView view = (TextView) myBaseFragmentView
					.findViewById(R.id.ReachUs_header);
		} catch (Exception ex) {

		}
		return myBaseFragmentView;
	}

	/**
	 * Refreshes the contact details from the web service; the result flag tells the UI step
	 * whether to reload from the local table.
	 */
	private class getContactUs extends
			AsyncTask<Boolean, Void, Boolean> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Boolean doInBackground(Boolean... params) {

			boolean MyRetVal = false;
			try {
				WSFetchformobileapp myWebService = new WSFetchformobileapp(
						context);
				// If the service call throws, MyRetVal stays false and onPostExecute skips the
				// reload.
				MyRetVal = myWebService.GetContactUs("GetContactUs", "");

			} catch (Exception ex) {

			}

			return MyRetVal;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Runs on the UI thread, so the dialog is dismissed here whatever the result.
			if (mDialog != null)
				mDialog.dismiss();
			if (result) {
				try {
					DatabaseHelper mDBHelper = new DatabaseHelper(context);
					SQLiteDatabase db = mDBHelper.getWritableDatabase();
					DataManager dbManager = new DataManager(context, db);
					String WhereClause = "1=1";
					Cursor cursor;
					// The same first-row read as in onCreateView, repeated after a successful
					// fetch so the screen shows the refreshed values.
					cursor = dbManager.getdatawithCursor("contactus", "*",
							WhereClause, "");
					if (cursor != null) {
						if (cursor.moveToNext()) {

							ContactUs contact = new ContactUs();
							contact.setCompanyName(cursor.getString(1));
							contact.setCompanyNameAlt(cursor.getString(2));
							contact.setPhoneNumber(cursor.getString(3));
							contact.setFax(cursor.getString(4));
							contact.setEmailID(cursor.getString(5));
							contact.setWebsite(cursor.getString(6));
							contact.setFacebook(cursor.getString(7));
							contact.setTwitter(cursor.getString(8));
							contact.setYouTube(cursor.getString(9));
							contact.setGooglePlus(cursor.getString(10));
							contact.setLinkedIn(cursor.getString(11));
							contact.setInstagram(cursor.getString(12));
							contact.setLastUpdatedDataSync(cursor.getString(13));
							contact.setAddress(cursor.getString(14));
							setContactUs(contact);
						}
						cursor.close();
					}
					
					if (db.isOpen()) {
						db.close();
					}
				} catch (Exception ex) {

				}
			}
		}
	}

	/**
	 * Fills the labels, then for each channel attaches a click handler when its value is non-blank
	 * after trimming, or swaps in the matching disabled icon when it is blank; a blank channel's
	 * icon keeps no listener set here.
	 */
	private void setContactUs(final ContactUs contact) {
		lblemail = getLayoutObject(
				Globals.TextView.TextView, R.id.lblemail);
		lblwebsite = getLayoutObject(
				Globals.TextView.TextView, R.id.lblwebsite);
		lblfax = getLayoutObject(
				Globals.TextView.TextView, R.id.lblfax);
		lblphone = getLayoutObject(
				Globals.TextView.TextView, R.id.lblphone);
		lblcompanyname = getLayoutObject(
				Globals.TextView.TextView, R.id.lblcompanyname);
		iv_web = getLayoutObject(
				Globals.ImageView.ImageView, R.id.iv_web);
		iv_email = getLayoutObject(
				Globals.ImageView.ImageView, R.id.iv_email);
		iv_linkedin = getLayoutObject(
				Globals.ImageView.ImageView, R.id.iv_linkedin);
		iv_phone = getLayoutObject(
				Globals.ImageView.ImageView, R.id.iv_phone);
		iv_sms = getLayoutObject(
				Globals.ImageView.ImageView, R.id.iv_sms);
		iv_facebook = getLayoutObject(
				Globals.ImageView.ImageView, R.id.iv_facebook);
		iv_google = getLayoutObject(
				Globals.ImageView.ImageView, R.id.iv_google);
		iv_instagram = getLayoutObject(
				Globals.ImageView.ImageView, R.id.iv_instagram);
		iv_twitter = getLayoutObject(
				Globals.ImageView.ImageView, R.id.iv_twitter);
		iv_youtube = getLayoutObject(
				Globals.ImageView.ImageView, R.id.iv_youtube);
		lblcompanyname.setText(contact.getCompanyName());
		lblemail.setText(contact.getEmailID());
		lblwebsite.setText(contact.getWebsite());
		lblfax.setText(contact.getFax());
		// Only the first comma-separated number is shown, e.g. " 555-1,555-2 " trims and splits to
		// "555-1".
		lblphone.setText(contact.getPhoneNumber().trim().split(",")[0]);

		// Mail
		if (contact.getEmailID().trim().length() > 0) {
			iv_email.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Utility.sendMail(getActivity(), contact.getEmailID(),
							"", "");
				}
			});
		} else {
			iv_email.setImageResource(R.drawable.iemail_disabled);
		}

		// FaceBook
		if (contact.getFacebook().trim().length() > 0) {
			iv_facebook.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OpenSite(contact.getFacebook().trim(), "Facebook");
				}
			});
		} else {
			iv_facebook.setImageResource(R.drawable.ifacebook_disabled);
		}

		// Google Plus
		if (contact.getGooglePlus().trim().length() > 0) {
			iv_google.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OpenSite(contact.getGooglePlus().trim(), "Google Plus");
				}
			});
		} else {
			iv_google.setImageResource(R.drawable.igplus_disabled);
		}
		// Instagram
		if (contact.getInstagram().trim().length() > 0) {
			iv_instagram.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OpenSite(contact.getInstagram().trim(), "Instagram");
				}
			});
		} else {
			iv_instagram.setImageResource(R.drawable.iinstagram_disabled);
		}
		// linkedin
		if (contact.getLinkedIn().trim().length() > 0) {
			iv_linkedin.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OpenSite(contact.getLinkedIn().trim(), "Linked In");
				}
			});
		} else {
			iv_linkedin.setImageResource(R.drawable.ilinkedin_disabled);
		}
		// Phone
		if (contact.getPhoneNumber().trim().length() > 0) {
			iv_phone.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					try {

						// The dialer opens only on devices that report telephony; elsewhere the
						// tap does nothing.
						boolean hastelefunction = context
								.getPackageManager()
								.hasSystemFeature(
										PackageManager.FEATURE_TELEPHONY);
						if (hastelefunction) {
							// Like the label, dialing uses the first comma-separated number.
							String phonecall = contact.getPhoneNumber()
									.trim().split(",")[0];
							try {
								String uri = "tel:" + phonecall;
								// ACTION_DIAL opens the dialer with the number filled in and does
								// not place the call itself.
								Intent callIntent = new Intent(
										Intent.ACTION_DIAL,
										Uri.parse(uri));
								context.startActivity(callIntent);

							} catch (Exception e) {
								Utility.showToast(context,
										"Your call has failed...");
								e.printStackTrace();
							}

						}
					} catch (Exception e) {

					}
				}
			});

			iv_sms.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						String phone = "";
						if(contact.getPhoneNumber().trim()!=null){
							// SMS uses the last comma-separated number, e.g. "111,222" gives
							// "222", while a single number gives itself, so phone and SMS can
							// target different numbers.
							String[] arr=contact.getPhoneNumber().trim().split(",");
							if(arr.length>0)
							phone=arr[arr.length-1];
						}
						
						Intent SMSIntent = new Intent(Intent.ACTION_VIEW);
						// The "sms:" scheme with an empty sms_body opens a messaging app addressed
						// to that number with no text.
						SMSIntent.setData(Uri.parse("sms:" + phone));
						SMSIntent.putExtra("sms_body", "");
						// Started through the fragment with request code 1.
						startActivityForResult(SMSIntent, 1);
					} catch (Exception e) {
					}
				}
			});
		} else {
			iv_phone.setImageResource(R.drawable.iphone_disabled);
			iv_sms.setImageResource(R.drawable.isms_disabled);
		}

		// Twitter
		if (contact.getTwitter().trim().length() > 0) {
			iv_twitter.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OpenSite(contact.getTwitter().trim(), "Twitter");
				}
			});
		} else {
			iv_twitter.setImageResource(R.drawable.itwitter_disabled);
		}

		// Web
		if (contact.getWebsite().trim().length() > 0) {
			iv_web.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OpenSite(contact.getWebsite().trim(), "Website");
				}
			});
		} else {
			iv_web.setImageResource(R.drawable.iwebsite_disabled);
		}

		// You tube
		if (contact.getYouTube().trim().length() > 0) {
			iv_youtube.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OpenSite(contact.getYouTube().trim(), "You tube");
				}
			});
		} else {
			iv_youtube.setImageResource(R.drawable.iyoutube_disabled);
		}
	}

	/**
	 * Opens a link inside the app rather than an external browser by pushing a Browser_Fragment
	 * onto AppContainer.FragmentStack.
	 */
	public void OpenSite(String url,String name) {
		Bundle data = new Bundle();
		Browser_Fragment myFragment = new Browser_Fragment();

		// The bundle carries datamode 0, the trimmed url and a display name that Browser_Fragment
		// reads from its arguments.
		data.putInt("datamode", 0);
		data.putString("url",url);
		data.putString("name",name);
		commitFragment(context, myFragment, data, AppContainer.FragmentStack,
				true);

	}

}
