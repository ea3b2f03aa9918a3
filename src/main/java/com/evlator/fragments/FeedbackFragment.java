/*
 * Sends a feedback message (name, mobile number, email, message) to the web service and prefills
 * the form from the local Config table. onCreateView binds the four fields and first calls
 * LoadHistory to fill them from the first Config row. The send button checks the input, shows a
 * progress dialog and starts GetCustomerMessage. That task, when online, first stores the entered
 * contact fields back into Config through setHistory, then calls WSFetchformobileapp, and its
 * result picks the alert that is shown.
 */
package com.evlator.fragments;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evlator.activities.AppContainer;
import com.evlator.baseclasses.BaseFragment;
import com.evlator.castingcalls.R;
import com.evlator.datamanagerhelpers.DataManager;
import com.evlator.datamanagerhelpers.DatabaseHelper;
import com.evlator.utilities.Globals;
import com.evlator.utilities.Utility;
import com.evlator.wshelpers.WSFetchformobileapp;

public class FeedbackFragment extends BaseFragment {


    /**
     * Bound in onCreateView, then read by the click handlers, by LoadHistory (which writes into
     * them) and by setHistory (which reads them).
     */
    EditText  txtmobile,txtmessage,txtemail,txtname;
    Button btnsend;
    /**
     * Shown when a send starts and cancelled in GetCustomerMessage.onPostExecute, so each started
     * task expects this field to hold its dialog.
     */
    private ProgressDialog mDialog;

    /**
     * Hides the keyboard using the root view's window token before handing the back press on; act
     * must be an AppContainer or the cast throws.
     */
    @Override
    protected void BackPressed() {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(myBaseFragmentView.getWindowToken(), 0);
        ((AppContainer) act).onBackPressed();
    }

    public FeedbackFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            myBaseFragmentView = inflater.inflate(R.layout.feedback, container, false);
            context = getActivity();
            act=getActivity();

            // Sets the screen title to "Feedback"; the meaning of the boolean flags lies in
            // BaseFragment.setHeader.
            setHeader(act, myBaseFragmentView, this,"Feedback" ,false, true, true);



            TextView txtAbout = (TextView) myBaseFragmentView.findViewById(R.id.AboutUs_header);

            btnsend = getLayoutObject(Globals.Button.Button,R.id.btnsend);
            txtmessage = getLayoutObject(Globals.EditText.EditText, R.id.txtmessage);
            txtemail = getLayoutObject(Globals.EditText.EditText, R.id.txtemail);
            txtmobile = getLayoutObject(Globals.EditText.EditText, R.id.txtmobile);
            txtname = getLayoutObject(Globals.EditText.EditText, R.id.txtname);


            // A tap on the background hides the keyboard for every field and moves focus back to
            // the mobile field.
            myBaseFragmentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) FeedbackFragment.this.context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(txtmobile.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(txtmessage.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(txtemail.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(txtname.getWindowToken(), 0);
                    txtmobile.requestFocus();
                }
            });


            // Checks run in order and stop at the first failure: mobile not blank, then mobile
            // exactly 8 characters after trimming, then message not blank. Name and email are not
            // checked. For example, " 1234567 " trims to 7 characters and gets "Enter valid mobile
            // number", while "12345678" passes on to the message check.
            btnsend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(txtmobile.getText().toString().trim().length()>0) {
                        // mobile numbers are expected to have exactly 8 digits
                        if(txtmobile.getText().toString().trim().length()==8) {
                            if (txtmessage.getText().toString().trim().length()>0) {
                                // The dialog is shown before the task starts so that onPostExecute
                                // always has a dialog to cancel.
                                mDialog =ProgressDialog.show(context, "", Utility.getStringVal(context, R.string.loading));

                                // From Honeycomb on, the thread pool runs this task without
                                // waiting behind other AsyncTasks on the serial executor. The raw,
                                // untrimmed field texts are passed on.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                    new GetCustomerMessage(txtname.getText().toString(),txtmobile.getText().toString(),txtemail.getText().toString(),txtmessage.getText().toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
                                } else {
                                    new GetCustomerMessage(txtname.getText().toString(),txtmobile.getText().toString(),txtemail.getText().toString(),txtmessage.getText().toString()).execute("");
                                }
                            } else {

                                Utility.showAlertDialog(context, "Alert","Enter your Message",
                                        R.drawable.ic_dialog_alert, false,true, 0);

                            }
                        }else
                        {
                            Utility.showAlertDialog(context, "Alert","Enter valid mobile number",
                                    R.drawable.ic_dialog_alert, false,true, 0);
                        }

                    }else
                    {
                        Utility.showAlertDialog(context, "Alert","Enter your mobile number",
                                R.drawable.ic_dialog_alert, false,true, 0);
                    }
                }
            });


            // Runs after the fields are bound, because it writes the stored values into them.
            LoadHistory();
        } catch (Exception ex) {

        }
        return myBaseFragmentView;
    }

    /**
     * Holds the four values copied from the form on the UI thread when the task is built, and
     * doInBackground sends those values.
     */
    private class GetCustomerMessage extends AsyncTask<String, Void, Boolean> {

        String Name, MobileNumber, EmailID, Message;

        public GetCustomerMessage(String Name, String MobileNumber, String EmailID, String Message) {
            this.Name = Name;
            this.MobileNumber = MobileNumber;
            this.EmailID = EmailID;
            this.Message = Message;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }


        /**
         * Online only: it first saves the contact fields to Config, then returns the web service's
         * boolean. When offline, or when either step throws, the result stays false.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            Boolean retVal=false;
            try {
                if (Utility.HaveInternetConnection(context)) {
                    setHistory();
                    WSFetchformobileapp ws = new WSFetchformobileapp(context);
                    retVal = ws.GetCustomerMessage(Name, MobileNumber, EmailID, Message);
                }
            } catch (Exception ex) {

            }
            return retVal;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            mDialog.cancel();
            if (success) {
                Utility.showAlertDialog(context, "","Succesfully submitted your message ",
                        R.drawable.ic_dialog_info, false,true, 0);
            } else {
                if (!Utility.HaveInternetConnection(context)) {
                    Utility.showAlertDialog(context, Utility.getStringVal(context, R.string.noconnection), Utility.getStringVal(context,R.string.noconnectionmsg),
                            R.drawable.ic_dialog_alert, false,true, 0);
                } else {
                    Utility.showAlertDialog(context, "Failed","Failed to report your comments",
                            R.drawable.ic_dialog_info, false,true, 0);
                }
            }

        }
    }

    /**
     * Reads only the first Config row (a single moveToNext). Any exception, including a missing
     * table, leaves the fields as they are.
     */
    private void LoadHistory() {

        try {

            DatabaseHelper dbHelper = new DatabaseHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            DataManager dbManager = new DataManager(context, db);
            String whereClause = " 1=1 ";

            // prefill the form from the first Config row: 6 = mobile, 10 = email, 13 = name
            Cursor configCursor = dbManager.getdatawithCursor("Config", "*", whereClause, " ");
            if (configCursor != null && configCursor.moveToNext()) {

                if(configCursor.getString(6)!=null)
                {
                    // A stored mobile number is used only if it trims to exactly 8 characters, the
                    // same length the send button requires. Otherwise the field stays empty.
                    if(configCursor.getString(6).toString().trim().length()==8) {
                        txtmobile.setText(configCursor.getString(6));
                    }
                }

                // A null or blank stored email falls back to Utility.GetEmailID, so the field is
                // prefilled in both cases.
                if (configCursor.getString(10) != null) {
                    if( configCursor.getString(10).toString().trim().length()>0) {
                        txtemail.setText(configCursor.getString(10));
                    }
                    else
                    {
                        txtemail.setText(Utility.GetEmailID(act, context));
                    }

                }else
                {
                    txtemail.setText(Utility.GetEmailID(act, context));
                }


                // The name is copied whenever it is non-null, even if it is blank.
                if (configCursor.getString(13) != null) {

                    txtname.setText(configCursor.getString(13));
                }
            }
            if (configCursor != null)
                configCursor.close();
            // Closed after the cursor, because the cursor reads through this database.
            db.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Copies the current name, email and mobile texts, untrimmed, into Config so that LoadHistory
     * can prefill them next time. Exceptions are ignored.
     */
    private void setHistory()
    {
        try {

            DatabaseHelper dbHelper = new DatabaseHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            DataManager dbManager = new DataManager(context, db);

            ContentValues vals = new ContentValues();

            vals.put("name",txtname.getText().toString());
            vals.put("email",txtemail.getText().toString());
            vals.put("mobileno",txtmobile.getText().toString());

            // A null where clause updates every Config row. If the table has no rows, nothing is
            // written, because update does not insert.
            db.update("Config",vals,null,null);

            db.close();
        } catch (Exception ex) {
        }
    }




}
