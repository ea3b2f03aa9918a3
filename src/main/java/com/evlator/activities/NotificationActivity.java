/*
 * Shows the text from the "message" extra on a title-less screen, vibrating for 800 ms and playing
 * the default notification sound as it opens. Tapping outside the screen or on
 * automutesettings_Layout closes it, and the static fa lets other code reach the live instance.
 */
package com.evlator.activities;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlator.castingcalls.R;

public class NotificationActivity extends Activity
{
	TextView txt_notification;
	LinearLayout automutesettings_Layout;
	Context context;
	/**
	 * Holds the most recently created instance until that instance is destroyed.
	 */
	public static Activity fa;
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.notification);
		overridePendingTransition(R.anim.anim_revin, R.anim.anim_revout);
		
		fa = this;
		context=this;
		setFinishOnTouchOutside(true);
		Bundle extras = getIntent().getExtras();
		// The starting intent must carry extras; if the "message" key is missing the value is
		// null, and the ""+ concatenation below displays it as the text "null".
		String message=extras.getString("message");
        txt_notification= (TextView) findViewById(R.id.txt_notification);
        automutesettings_Layout = (LinearLayout) findViewById(R.id.automutesettings_Layout);
        txt_notification.setText(""+message);
        
        setFinishOnTouchOutside(true);
        Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(800);
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        
        automutesettings_Layout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
         
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears fa only if it still points to this instance, so destroying an older instance does
		// not wipe a newer one's reference.
		if (fa == this)
			fa = null;
	}


}
