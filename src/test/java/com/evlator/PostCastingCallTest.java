/*
 * Fills and sends the post-a-call form, then checks what the server receives and how failures are
 * reported. pickImage registers a PNG for a content URI with the resolver and feeds it back
 * through onActivityResult, as a gallery pick would. Validation messages come as toasts.
 * Connection and server problems come as dialogs, first offline and then with the network restored
 * but the server stopped.
 */
package com.evlator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import com.evlator.activities.AppContainer;
import com.evlator.castingcalls.R;
import com.evlator.fragments.AddTrollsFragment;
import com.evlator.utilities.Globals;

import org.junit.Test;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: posting a casting call. */
public class PostCastingCallTest extends AppTestBase {

    /**
     * The floating button opens the form.
     */
    static AddTrollsFragment openForm(AppContainer app) throws Exception {
        app.findViewById(R.id.fab).performClick();
        return waitForTop(AddTrollsFragment.class);
    }

    /**
     * Serves a test PNG for a content URI, clicks gallery (which starts a chooser), then hands the
     * URI back with request code 1 and RESULT_OK.
     */
    static void pickImage(AppContainer app, AddTrollsFragment form) {
        File png = new File("stubs/server/images/call2.png").getAbsoluteFile();
        Uri image = Uri.parse("content://com.example.gallery/images/7");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> {
            try {
                return new FileInputStream(png);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            }
        });
        form.getView().findViewById(R.id.btn_Gallery).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        form.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(image));
    }

    @Test
    public void aSentFormReachesTheServerAndAFreshFormFollows() throws Exception {
        AppContainer app = startApp();
        AddTrollsFragment form = openForm(app);
        type(form, R.id.edt_Title, "Supporting actor for a web series");
        type(form, R.id.edt_subTitle, "Men 30 to 40, two days in Kochi");
        type(form, R.id.edt_WhatsAppNumber, "9845012345");
        type(form, R.id.edt_Email, "series@example.com");
        pickImage(app, form);
        form.getView().findViewById(R.id.btn_Send).performClick();

        // The request carries SaveCastingCalls, the current customer id, the typed fields and a
        // TrollImage value over 100 characters. Afterwards a new, empty form replaces the old one.
        waitFor(() -> dialogMessage().startsWith("Your Add has been succesfully submitted"));
        Map<String, String> sent = server.received.get(0);
        assertEquals("SaveCastingCalls", sent.get("Method"));
        assertEquals(Globals.AuthHeaderVariables.CustomerID, sent.get("CustomerID"));
        assertEquals("Supporting actor for a web series", sent.get("Title"));
        assertEquals("Men 30 to 40, two days in Kochi", sent.get("SubTitle"));
        assertEquals("9845012345", sent.get("MobileNumber"));
        assertEquals("series@example.com", sent.get("EmailID"));
        assertTrue(sent.get("TrollImage").length() > 100);
        AddTrollsFragment fresh = waitForTop(AddTrollsFragment.class);
        assertNotSame(form, fresh);
        assertEquals("", text(fresh, R.id.edt_Title));
    }

    @Test
    public void checksTheFormAndReportsWhatWentWrong() throws Exception {
        AppContainer app = startApp();
        AddTrollsFragment form = openForm(app);
        View send = form.getView().findViewById(R.id.btn_Send);
        send.performClick();
        // Missing fields are reported by toasts, with the title checked before the subtitle.
        assertEquals("Please Insert Film Title", toast());
        type(form, R.id.edt_Title, "Stunt doubles");
        send.performClick();
        assertEquals("Insert Sub Title", toast());

        form.getView().findViewById(R.id.txt_why).performClick();
        // The why link explains the WhatsApp number in a dialog.
        assertEquals("Why Whatsapp Number?", shadowOf(latestDialog()).getTitle().toString());

        type(form, R.id.edt_subTitle, "Two men, one woman");
        pickImage(app, form);
        // Offline, a filled form is not sent and a No Connection alert appears. goOffline returns
        // the previous network info so it can be restored.
        NetworkInfo online = goOffline();
        send.performClick();
        waitFor(() -> "No Connection".equals(shadowOf(latestDialog()).getTitle().toString()));
        assertTrue(server.received.isEmpty());

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online);
        // With the network back but the server stopped, the send ends in a failure message.
        server.stop();
        send.performClick();
        waitFor(() -> "Failed to register your Casting Call".equals(dialogMessage()));
    }
}
