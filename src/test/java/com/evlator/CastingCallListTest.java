/*
 * Starts the app and checks the first list: the header name, three cards in the server's order and
 * a loaded image on the first card. It then checks that a refresh picks up a renamed item. A
 * second test taps the header share button, the drawer button and the floating button, and checks
 * what each one opens.
 */
package com.evlator;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evlator.activities.AppContainer;
import com.evlator.castingcalls.R;
import com.evlator.fragments.AddTrollsFragment;
import com.evlator.fragments.ImageListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.w3c.dom.Element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the casting-call list. */
@Config(qualifiers = "w360dp-h1400dp")
public class CastingCallListTest extends AppTestBase {

    @Test
    public void showsTheFirstSubcategoryAndRefreshesOnSwipe() throws Exception {
        final AppContainer app = startApp();
        // Waiting for the third heading makes sure every card is bound before the headings are
        // read.
        waitFor(() -> heading(2) != null);
        assertEquals("Cast Me", text(app, R.id.txt_Name));
        assertEquals(3, ((RecyclerView) app.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Lead actress for a feature film", heading(0));
        assertEquals("Child artists for a family drama", heading(1));
        assertEquals("Background dancers for a song sequence", heading(2));
        View card = ((RecyclerView) app.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        // The loading mark is hidden once the image load finishes, after which the ImageView holds
        // a bitmap.
        waitFor(() -> card.findViewById(R.id.gifview).getVisibility() == View.GONE);
        assertTrue(((ImageView) card.findViewById(R.id.img_troll)).getDrawable() instanceof BitmapDrawable);

        // The server's item is renamed and updatedOn is moved later, then onRefresh is called
        // directly, as a swipe would call it.
        server.data.setAttribute("updatedOn", "2026-12-02T08:00:00");
        ((Element) server.data.getElementsByTagName("item").item(0)).setAttribute("Name", "Lead actress, recast");
        ((ImageListFragment) top()).onRefresh();
        waitFor(() -> "Lead actress, recast".equals(heading(0)));
    }

    @Test
    public void headerAndFabButtons() throws Exception {
        AppContainer app = startApp();
        app.findViewById(R.id.imgbtn_emergency).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the app's store id, built from the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.evlator.castingcalls"));

        app.findViewById(R.id.imgbtn_slide).performClick();
        waitForDrawer(app, true);

        app.findViewById(R.id.fab).performClick();
        assertNotNull(waitForTop(AddTrollsFragment.class));
    }
}
