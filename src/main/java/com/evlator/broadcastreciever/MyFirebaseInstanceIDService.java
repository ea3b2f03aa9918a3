/*
 * Handles Firebase token refreshes: stores the new token and a valid-token flag in the shared
 * Globals fields, then sends the token to the server through WSFetchformobileapp when a customer
 * ID is set.
 */
package com.evlator.broadcastreciever;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.evlator.utilities.Globals;
import com.evlator.wshelpers.WSFetchformobileapp;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
Globals.hasValidFCM=true;
        Globals.FCMToken=refreshedToken;

        //Send the new token to the server for a logged-in customer
      if(Globals.AuthHeaderVariables.CustomerID!=null && Globals.AuthHeaderVariables.CustomerID.trim().length()>0 && Integer.parseInt(Globals.AuthHeaderVariables.CustomerID)>0) {
          // Reached only when CustomerID is non-blank and parses to an integer above 0; otherwise
          // the refreshed token stays only in Globals.
          WSFetchformobileapp ws = new WSFetchformobileapp(getApplicationContext());
          ws.UpdateCustomerFCM(refreshedToken);
      }
        //Displaying token on logcat
        Log.d(TAG, "Refreshed token: " + refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
    }
}
