/*
 * On each broadcast, vibrates the device for 2000 ms and posts a Runnable that, starting 3 seconds
 * later, re-posts itself every 10 seconds on the same Handler; any exception is shown as a toast.
 */
package com.evlator.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.Toast;

public class MyBroadcastReceiver extends BroadcastReceiver {
	Context context;
@Override
 public void onReceive(Context context, Intent intent) {
	 this.context=context;
	 Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	  // Vibrate for 2 seconds
	  v.vibrate(2000);
     try
     {
		final Handler handler = new Handler();
	    handler.postDelayed(new Runnable(){
	        @Override
	        public void run(){           
	           handler.postDelayed(this, 10000);  
	        }
	    }, 3000);  
     }
     catch(Exception e)
     {
    	 Toast.makeText(context, ""+e, Toast.LENGTH_LONG).show();
     }
	}
}
