/*
 * Shows a "service started" toast when the service is started or bound, using the application
 * context that onCreate stores beforehand.
 */
package com.evlator.broadcastreciever;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.evlator.utilities.Utility;

public class DownloadService extends Service {
	Context context;
	@Override
	public void onCreate() {
		super.onCreate();
		// the application context is only available once the service is attached
		context = getApplicationContext();
	}
	@Override
	public IBinder onBind(Intent intent) {
		Utility.showToast(context, "service started");
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
	
		Utility.showToast(context, "service started");
		// With START_NOT_STICKY the system does not recreate the service after killing it unless a
		// new start request arrives.
		return Service.START_NOT_STICKY;
	}


}
