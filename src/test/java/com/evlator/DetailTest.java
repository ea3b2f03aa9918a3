/*
 * Opens a casting call's detail from the first list card and checks its texts and its call, mail,
 * chat, full-image and share actions. Actions are observed as intents the activity started,
 * dialogs shown and rows stored. Permissions and the server's phone number are set before start so
 * each test reaches the branch it is aimed at. The chat test taps the same button three times:
 * first without contact permissions, then with them to add the contact, then with the contact
 * already stored.
 */
package com.evlator;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.evlator.activities.AppContainer;
import com.evlator.castingcalls.R;
import com.evlator.fragments.DetailFragment;
import com.evlator.fragments.ImageViewFragment;
import com.evlator.utilities.Globals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J4: the detail of a casting call. */
public class DetailTest extends AppTestBase {

    /**
     * Waits until the list has bound position 0, clicks that card's image and returns the
     * DetailFragment once it is on top.
     */
    static DetailFragment openFirst(AppContainer app) throws Exception {
        RecyclerView list = (RecyclerView) app.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_troll).performClick();
        return waitForTop(DetailFragment.class);
    }

    /**
     * Returns the bitmap the view shows, or null while it holds no BitmapDrawable. Waits use this
     * to tell when an image has loaded.
     */
    static Bitmap image(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    @Test
    public void showsTheCallAndDialsMailsAndOpensTheImage() throws Exception {
        AppContainer app = startApp();
        DetailFragment detail = openFirst(app);
        assertEquals("Lead actress for a feature film", text(detail, R.id.txt_Name));
        assertEquals("Lead actress for a feature film", text(detail, R.id.txt_Des_Name));
        assertEquals("9876543210", text(detail, R.id.txt_whatspp));
        assertEquals("films@example.com", text(detail, R.id.txt_gmail));

        // Call opens the dialer with the number rather than calling it.
        detail.getView().findViewById(R.id.imgbtn_Call).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:9876543210"), dial.getData());
        detail.getView().findViewById(R.id.imgbtn_Mail).performClick();
        assertEquals(Uri.parse("mailto:films@example.com"), shadowOf(app).getNextStartedActivity().getData());

        // The photo is clicked only after it has loaded. The click opens a dialog fragment tagged
        // "Dialog Fragment", which loads the full image itself.
        ImageView photo = (ImageView) detail.getView().findViewById(R.id.Img_call);
        waitFor(() -> image(photo) != null);
        photo.performClick();
        waitFor(() -> app.getSupportFragmentManager().findFragmentByTag("Dialog Fragment") != null);
        DialogFragment full = (DialogFragment) app.getSupportFragmentManager().findFragmentByTag("Dialog Fragment");
        assertTrue(full instanceof ImageViewFragment);
        ImageView fullImage = (ImageView) full.getDialog().findViewById(R.id.img_Full);
        waitFor(() -> image(fullImage) != null);
    }

    @Test
    public void whatsAppOffersToAddTheNumberThenOpensTheChat() throws Exception {
        // Storage is granted but contact permissions are not, so the first tap goes through a
        // permission request. The first item's number is also given a country prefix before start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((Element) server.data.getElementsByTagName("item").item(0)).setAttribute("PhoneNumber", "+919876543210");
        AppContainer app = startApp();
        DetailFragment detail = openFirst(app);
        detail.getView().findViewById(R.id.imgbtn_Whatsapp).performClick();
        // Confirming without contact permissions requests read and write contacts together.
        // Started activities are cleared so later checks see only new intents.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(app).getLastRequestedPermission() != null);
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                shadowOf(app).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).clearNextStartedActivities();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        detail.getView().findViewById(R.id.imgbtn_Whatsapp).performClick();
        // With permissions granted, the prompt asks to add the contact. Accepting stores one
        // ContactListInfo row with the prefix trimmed, so +919876543210 becomes 9876543210. It
        // then opens a chat for the full number in the chat app's package.
        assertEquals("Add to contacts?", shadowOf(latestDialog()).getTitle().toString());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count("ContactListInfo") == 1);
        assertEquals("9876543210", Globals.DataList.contactListInfo.get(0).getPhoneNumber());
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("smsto:+919876543210"), chat.getData());
        assertEquals("com.whatsapp", chat.getPackage());

        // The stored, trimmed number is recognised: the chat opens at once.
        AlertDialog asked = latestDialog();
        detail.getView().findViewById(R.id.imgbtn_Whatsapp).performClick();
        // The same dialog is still the latest one, so the third tap showed no prompt.
        assertSame(asked, latestDialog());
        assertEquals(Uri.parse("smsto:+919876543210"), shadowOf(app).getNextStartedActivity().getData());
        assertEquals(1, count("ContactListInfo"));
    }

    @Test
    public void shareMarksTheImageAndSendsIt() throws Exception {
        // Share replaces the photo's bitmap with a marked one and sends it with ACTION_SEND. The
        // file checks go through CardButtonsTest.assertShared with the name temporary_file.png.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppContainer app = startApp();
        DetailFragment detail = openFirst(app);
        ImageView photo = (ImageView) detail.getView().findViewById(R.id.Img_call);
        waitFor(() -> image(photo) != null);
        Bitmap before = image(photo);
        detail.getView().findViewById(R.id.imgbtn_Share).performClick();
        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        CardButtonsTest.assertShared(app, send, "temporary_file.png");
        assertNotEquals(before, image(photo));
    }
}
