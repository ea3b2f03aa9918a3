/*
 * Taps the buttons on the list's cards and checks, card by card, whether each one opens a dialog
 * or starts an intent. It then follows the share button through the storage permission request,
 * the image download and the content URI it sends. The tall screen qualifier lets all three cards
 * be laid out at once. shareWithImage changes the server's item data and refreshes the list, so
 * one card can be shared with several image fields in turn.
 */
package com.evlator;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlator.activities.AppContainer;
import com.evlator.castingcalls.R;
import com.evlator.fragments.ImageListFragment;
import com.evlator.utilities.Globals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.w3c.dom.Element;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: the card buttons. Cards: 0 has text and a YouTube link, 1 a link and text, 2 nothing. */
@Config(qualifiers = "w360dp-h1400dp")
public class CardButtonsTest extends AppTestBase {

    /**
     * View holders exist only after the RecyclerView lays them out, so the helper waits for one
     * before finding the button.
     */
    static View card(AppContainer app, int position, int button) throws Exception {
        RecyclerView list = (RecyclerView) app.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(button);
    }

    @Test
    public void karaokeVideoAndInfoFollowWhatTheItemHolds() throws Exception {
        AppContainer app = startApp();
        card(app, 0, R.id.btn_Karaoke).performClick();
        assertEquals("Send a one-minute self tape of the scene in your own words.", dialogMessage());
        card(app, 1, R.id.btn_Karaoke).performClick();
        // getNextStartedActivity takes the intent off the recorded queue, so each later check sees
        // only what the next click starts.
        Intent audio = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, audio.getAction());
        assertEquals("audio/mp3", audio.getType());
        assertEquals(Uri.parse("https://example.com/auditions/family-drama-song.mp3"), audio.getData());
        card(app, 2, R.id.btn_Karaoke).performClick();
        assertEquals("Karaoke is not available for this song", dialogMessage());

        card(app, 0, R.id.btn_Video).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getData().toString().contains("youtube.com"));
        card(app, 1, R.id.btn_Video).performClick();
        assertEquals("Audition videos are not needed: come to the studio on Saturday.", dialogMessage());
        card(app, 2, R.id.btn_Video).performClick();
        assertEquals("Video is not available for this song", dialogMessage());

        card(app, 0, R.id.btn_Info).performClick();
        // Card 0 has text, so Info opens the details dialog, which is checked here by its title.
        assertEquals("More Details", shadowOf(latestDialog()).getTitle().toString());
        card(app, 2, R.id.btn_Info).performClick();
        assertEquals("Information is not available for this song", dialogMessage());
    }

    @Test
    public void shareAsksForStorageThenSendsTheDownloadedImage() throws Exception {
        AppContainer app = startApp();
        card(app, 0, R.id.btn_Share).performClick();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(app).getLastRequestedPermission().requestedPermissions);
        // Robolectric records the permission request as a started activity; taking it off the
        // queue here keeps it from being read as the share intent below.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());

        // Only the write permission is granted and the second tap goes through, so that permission
        // alone lets the share proceed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card(app, 0, R.id.btn_Share).performClick();
        Intent[] send = new Intent[1];
        waitFor(() -> (send[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, send[0].getAction());
        assertShared(app, send[0], "call1.png");

        // An image field with several links shares the first; a failed download shares nothing.
        Element item = (Element) server.data.getElementsByTagName("item").item(0);
        shareWithImage(app, item, "{base}/images/call2.png,{base}/images/call1.png", "2026-12-02T08:00:00");
        waitFor(() -> (send[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertShared(app, send[0], "call2.png");

        shareWithImage(app, item, "{base}/images/missing.png", "2026-12-03T08:00:00");
        waitFor(() -> "The image could not be downloaded".equals(toast()));
        // After the failure toast no activity has been started, so a failed download sends no
        // intent.
        assertNull(shadowOf(app).getNextStartedActivity());

        // A name with a space is kept on disk with an underscore, and that file is shared.
        File saved = new File(Environment.getExternalStorageDirectory(), ".PaattuPusthakam/my_call.png");
        // One byte is enough for assertShared's read check.
        Files.write(saved.toPath(), new byte[]{1});
        shareWithImage(app, item, "{base}/images/my call.png", "2026-12-04T08:00:00");
        waitFor(() -> (send[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertShared(app, send[0], "my_call.png");
    }

    /** Gives the first card another image field through a refresh, then taps its share button. */
    void shareWithImage(AppContainer app, Element item, String image, String updatedOn) throws Exception {
        item.setAttribute("Image", image);
        // Each call also moves updatedOn later, together with the image change, before the
        // refresh.
        server.data.setAttribute("updatedOn", updatedOn);
        ((ImageListFragment) top()).onRefresh();
        // For "{base}/images/call2.png,{base}/images/call1.png" this gives "/images/call2.png",
        // the part of the first link that the item's full image URL must contain after the
        // refresh.
        String first = image.split(",")[0].replace("{base}", "");
        // Waiting for the refreshed item before tapping keeps the tap from sharing the image from
        // the previous data.
        waitFor(() -> Globals.DataList.itemArrayList.get(0).getImageURL().contains(first));
        card(app, 0, R.id.btn_Share).performClick();
    }

    /** The stream is a content URI that the receiving app can read. */
    static void assertShared(AppContainer app, Intent send, String name) throws Exception {
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must use the content scheme rather than a file path, so that the receiver
        // reads it through a ContentResolver.
        assertEquals("content", stream.getScheme());
        assertEquals(name, stream.getLastPathSegment());
        // read() returns -1 only at the end of the stream, so this proves the shared file has at
        // least one byte.
        assertTrue(app.getContentResolver().openInputStream(stream).read() != -1);
    }
}
