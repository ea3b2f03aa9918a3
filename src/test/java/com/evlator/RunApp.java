package com.evlator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evlator.activities.AppContainer;
import com.evlator.activities.StartActivity;
import com.evlator.castingcalls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.CastingCallsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part and no more. It starts the stand-in web service, launches StartActivity
 * under Robolectric, follows it to AppContainer, lets the looper and the background tasks run, and
 * prints what the first screen shows; it saves a screenshot to target/screenshot.png.
 * Run: mvn -B -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        CastingCallsServer server = CastingCallsServer.start(CastingCallsServer.PORT, new File("stubs/server"));
        dalvik.system.CloseGuard.setEnabled(false);
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                idle(50);
                next = shadowOf(start).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("StartActivity did not open AppContainer");
                return;
            }
            AppContainer app = Robolectric.buildActivity(AppContainer.class, next).setup().visible().get();
            for (int i = 0; i < 60; i++) {
                idle(50);
            }
            View screen = app.getWindow().getDecorView();
            System.out.println("Header: " + ((TextView) screen.findViewById(R.id.txt_Name)).getText());
            RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
            System.out.println("Casting calls in the list: " + list.getAdapter().getItemCount() + ", on screen:");
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("Card: " + ((TextView) list.getChildAt(i).findViewById(R.id.txt_Heading)).getText());
            }
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            FileOutputStream out = new FileOutputStream("target/screenshot.png");
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("Screenshot: target/screenshot.png");
        } finally {
            server.stop();
        }
    }

    static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
