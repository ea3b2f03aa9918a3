/*
 * A sticky service whose set() posts a Runnable that does nothing but repost itself, first after 3
 * seconds and then every 10 seconds, until onDestroy clears the handler.
 */
package com.evlator.broadcastreciever;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

public class MyReceiver extends Service{
	Handler handler = new Handler();

public MyReceiver() {
	}
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	@Override
	public void onCreate()
	{
		set();
	}
	
	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {
	    set();
	    return START_STICKY; //service is restarted if killed
    }
 
	@Override
	public void onDestroy() {
		// A null token removes every pending callback and message, which ends the repost chain.
		handler.removeCallbacksAndMessages(null);
	}
    public void set()
    {
 try {
 //set the timer here
 handler.postDelayed(new Runnable() {
 @Override
 public void run() {
 //repeat every 10 seconds
 handler.postDelayed(this, 10000);
 }
 }, 3000);
 } catch (Exception e) {
    Toast.makeText(getApplicationContext(), e + "", Toast.LENGTH_LONG).show();
 }
    }
}
