package com.evlator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evlator.activities.AppContainer;
import com.evlator.castingcalls.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: the host's part and no more. With the stand-in web service started (AppTestBase), it
 * launches StartActivity under Robolectric, follows it to AppContainer, lets the looper and the
 * background tasks run, and prints what the first screen shows; it saves a screenshot to
 * target/screenshot.png.
 * Run: mvn -B -q test -Dtest=RunApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        AppContainer app = startApp();
        RecyclerView list = (RecyclerView) app.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.gifview).getVisibility() == View.GONE);
        View screen = app.getWindow().getDecorView();
        System.out.println("Header: " + text(app, R.id.txt_Name));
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
    }
}
