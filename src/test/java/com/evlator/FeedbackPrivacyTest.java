/*
 * Covers the feedback form and the privacy page. Feedback is opened from the drawer, filled in
 * through the form's fields and sent, and the test server's received requests and the Config table
 * are then inspected. Validation runs before anything is sent. A customer id of 0 makes the send
 * fail without a second request being recorded. Privacy is checked both as a drawer fragment and
 * as a standalone activity, by gathering all text under the view tree.
 */
package com.evlator;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.database.Cursor;
import android.view.View;

import com.evlator.activities.AppContainer;
import com.evlator.activities.PrivacyActivity;
import com.evlator.castingcalls.R;
import com.evlator.fragments.FeedbackFragment;
import com.evlator.fragments.PrivacyFagment;
import com.evlator.utilities.Globals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9 feedback, J10 the privacy page. */
public class FeedbackPrivacyTest extends AppTestBase {

    /**
     * Opens feedback from the drawer and returns it once it is on top. One test calls this twice,
     * reopening the form after back.
     */
    static FeedbackFragment openFeedback(AppContainer app) throws Exception {
        drawerItem(app, R.id.nav_feedback);
        return waitForTop(FeedbackFragment.class);
    }

    @Test
    public void sendsTheMessageAndRemembersTheSender() throws Exception {
        // A device account is added before start so the e-mail field is prefilled from it.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("asha@example.com", "com.example"));
        AppContainer app = startApp();
        FeedbackFragment form = openFeedback(app);
        assertEquals("asha@example.com", text(form, R.id.txtemail));
        type(form, R.id.txtname, "Asha");
        type(form, R.id.txtmobile, "98765432");
        type(form, R.id.txtmessage, "Please add a filter for dance calls");
        form.getView().findViewById(R.id.btnsend).performClick();

        // Sending runs in the background, so the success message is awaited. The server then holds
        // one request with each field under its key, and Config keeps the mobile and name.
        waitFor(() -> dialogMessage().equals("Succesfully submitted your message "));
        Map<String, String> sent = server.received.get(0);
        assertEquals("GetCustomerMessage", sent.get("Method"));
        assertEquals("Asha", sent.get("Name"));
        assertEquals("98765432", sent.get("MobileNumber"));
        assertEquals("asha@example.com", sent.get("EmailID"));
        assertEquals("Please add a filter for dance calls", sent.get("Message"));
        Cursor config = query("select mobileno, email, name from Config");
        assertTrue(config.moveToFirst());
        assertEquals("98765432", config.getString(0));
        assertEquals("Asha", config.getString(2));

        app.onBackPressed();
        // Reopening the form shows the remembered mobile and name.
        FeedbackFragment again = openFeedback(app);
        assertEquals("98765432", text(again, R.id.txtmobile));
        assertEquals("Asha", text(again, R.id.txtname));

        // A start made offline leaves customer 0, whose message the service refuses.
        Globals.AuthHeaderVariables.CustomerID = "0";
        type(again, R.id.txtmessage, "And one for voice calls");
        again.getView().findViewById(R.id.btnsend).performClick();
        waitFor(() -> dialogMessage().equals("Failed to report your comments"));
        // The server still holds only the first message.
        assertEquals(1, server.received.size());
    }

    @Test
    public void checksMobileAndMessageBeforeSending() throws Exception {
        AppContainer app = startApp();
        FeedbackFragment form = openFeedback(app);
        View send = form.getView().findViewById(R.id.btnsend);
        // Checks stop at the first failure, in this order: an empty mobile, then a 7-digit mobile
        // (8 digits pass later), then a message of a single space, which counts as empty.
        send.performClick();
        assertEquals("Enter your mobile number", dialogMessage());
        type(form, R.id.txtmobile, "9876543");
        type(form, R.id.txtmessage, "Hello");
        send.performClick();
        assertEquals("Enter valid mobile number", dialogMessage());
        type(form, R.id.txtmobile, "98765432");
        type(form, R.id.txtmessage, " ");
        send.performClick();
        assertEquals("Enter your Message", dialogMessage());
        // A wait that is satisfied at once still lets pending background work run before the test
        // checks that nothing was received.
        waitFor(() -> true);
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void privacyFromTheDrawerAndAsItsOwnScreen() throws Exception {
        AppContainer app = startApp();
        drawerItem(app, R.id.nav_privacy);
        PrivacyFagment privacy = waitForTop(PrivacyFagment.class);
        // The drawer's privacy fragment shows its header image and some text containing Privacy.
        // PrivacyActivity built on its own shows that text too.
        assertEquals(View.VISIBLE, privacy.getView().findViewById(R.id.img_Header).getVisibility());
        assertTrue(viewText(privacy.getView()).contains("Privacy"));

        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertTrue(viewText(screen.getWindow().getDecorView()).contains("Privacy"));
    }

    /**
     * Concatenates text depth-first: a TextView's own text, then each child's text in order. Other
     * views add nothing.
     */
    static String viewText(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            text.append(((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                text.append(viewText(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
