/*
 * Drives the app's background parts one by one with Robolectric, mostly by building the activity,
 * service or receiver directly instead of launching the app. Vibration is read from the shadow
 * Vibrator, which keeps the duration of the last call. Server traffic is read from
 * server.received, which starts empty because the base class starts a new server for each test.
 */
package com.evlator;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.evlator.activities.MyBroadcastReceiver;
import com.evlator.activities.NotificationActivity;
import com.evlator.broadcastreciever.DownloadService;
import com.evlator.broadcastreciever.MyFirebaseInstanceIDService;
import com.evlator.broadcastreciever.MyReceiver;
import com.evlator.castingcalls.R;
import com.evlator.utilities.Globals;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12 the notification popup, J13 the push token, J14 the background parts. */
public class BackgroundPartsTest extends AppTestBase {

    static Vibrator vibrator() {
        return (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    static void refreshToken() {
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT");
        // The service is created and then given one start command carrying the Firebase
        // token-refresh action.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 1);
    }

    @Test
    public void notificationShowsTheMessageVibratesAndClosesOnTap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("message", "New casting call posted");
        NotificationActivity popup = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        assertEquals("New casting call posted", text(popup, R.id.txt_notification));
        assertEquals(800, shadowOf(vibrator()).getMilliseconds());
        popup.findViewById(R.id.automutesettings_Layout).performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void aTokenIsKeptAndSentOnceTheCustomerIsRegistered() throws Exception {
        refreshToken();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, Globals.FCMToken);
        // No CustomerID is set before launch, so the token is only kept in Globals and no request
        // reaches the server.
        assertTrue(server.received.isEmpty());

        launch();
        assertEquals("UpdateCustomerFCM", server.received.get(0).get("Method"));
        assertEquals(token, server.received.get(0).get("FCMToken"));
        assertEquals(Globals.AuthHeaderVariables.CustomerID, server.received.get(0).get("CustomerID"));

        refreshToken();
        // A count of two shows that launch sent exactly one request and that this refresh, with a
        // customer now known, sent one more.
        assertEquals(2, server.received.size());
    }

    @Test
    public void serviceToastTimerAndReceiverVibration() {
        Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        assertEquals("service started", toast());

        Robolectric.buildService(MyReceiver.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three seconds of idling, the next task on the main looper must be due exactly ten
        // seconds past the current uptime, which pins the delay that follows creating MyReceiver.
        assertEquals(Duration.ofSeconds(10), shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().minus(Duration.ofMillis(android.os.SystemClock.uptimeMillis())));

        // onReceive is called directly with an empty Intent, so no broadcast registration is
        // involved.
        new MyBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertEquals(2000, shadowOf(vibrator()).getMilliseconds());
    }
}
