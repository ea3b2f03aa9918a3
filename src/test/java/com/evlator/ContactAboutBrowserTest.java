/*
 * Drives the contact, about and in-app browser screens through the drawer under Robolectric and
 * checks what they show and which intents and pages they open. Each test starts the app, opens a
 * drawer item and waits for the expected fragment to be on top. It then reads labels, icons,
 * started activities and WebView loads through Robolectric shadows. Server data is edited before
 * startApp so the screens pick up changed values. The contactus table is emptied partway through a
 * test to reach the paths where no row is stored.
 */
package com.evlator;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.ImageView;

import com.evlator.activities.AppContainer;
import com.evlator.castingcalls.R;
import com.evlator.fragments.AboutusFragment;
import com.evlator.fragments.Browser_Fragment;
import com.evlator.fragments.ContactUsFragment;
import com.evlator.fragments.ImageListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J6 about us, J7 contact us, J8 the in-app browser. */
public class ContactAboutBrowserTest extends AppTestBase {

    /**
     * Returns the resource id that the ImageView's drawable was created from, so a test can tell
     * which icon variant was set. The fragment's view must already exist.
     */
    static int icon(Fragment fragment, int id) {
        return shadowOf(((ImageView) fragment.getView().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void contactUsShowsTheServiceDetailsAndItsLinks() throws Exception {
        // Telephony is switched on before start so the phone and SMS icons can start their
        // intents. The server's contact EmailID is changed before start so the e-mail label has to
        // show the edited value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ((Element) server.data.getElementsByTagName("contact").item(0)).setAttribute("EmailID", "calls@example.com");
        AppContainer app = startApp();
        drawerItem(app, R.id.nav_contactus);
        ContactUsFragment contact = waitForTop(ContactUsFragment.class);
        assertEquals("Cast Me", text(contact, R.id.lblcompanyname));
        // The e-mail label fills in asynchronously, so it is polled. Once it matches, exactly one
        // contactus row has been stored.
        waitFor(() -> text(contact, R.id.lblemail).equals("calls@example.com"));
        assertEquals(1, count("contactus"));
        assertEquals("9876500000", text(contact, R.id.lblphone));
        // For this data each of the three social icons carries its disabled drawable.
        assertEquals(R.drawable.igplus_disabled, icon(contact, R.id.iv_google));
        assertEquals(R.drawable.ilinkedin_disabled, icon(contact, R.id.iv_linkedin));
        assertEquals(R.drawable.iinstagram_disabled, icon(contact, R.id.iv_instagram));

        contact.getView().findViewById(R.id.iv_phone).performClick();
        // getNextStartedActivity consumes one started intent per call, so these checks read the
        // phone, SMS and e-mail intents in click order. The SMS link uses a different number from
        // the phone label.
        assertEquals(Uri.parse("tel:9876500000"), shadowOf(app).getNextStartedActivity().getData());
        contact.getView().findViewById(R.id.iv_sms).performClick();
        assertEquals(Uri.parse("sms:9876500001"), shadowOf(app).getNextStartedActivity().getData());
        contact.getView().findViewById(R.id.iv_email).performClick();
        assertEquals(Uri.parse("mailto:calls@example.com"), shadowOf(app).getNextStartedActivity().getData());

        contact.getView().findViewById(R.id.iv_facebook).performClick();
        // The social icon opens the browser fragment titled with the link's name. The loading
        // dialog is captured at once, before anything can close it.
        Browser_Fragment browser = waitForTop(Browser_Fragment.class);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Facebook", text(browser, R.id.txt_Name));
        WebView web = (WebView) browser.getView().findViewById(R.id.webview);
        assertEquals("https://example.com/castme/facebook", shadowOf(web).getLastLoadedUrl());
        // Reporting a failed load to the WebView's client makes it switch the WebView to the
        // bundled error page.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", "https://example.com/castme/facebook");
        assertEquals("file:///android_asset/www/myerrorpage.html", shadowOf(web).getLastLoadedUrl());
        // Leaving before the page finishes takes the loading dialog away with the screen.
        app.onBackPressed();
        // Back pops the browser and returns to the same contact fragment instance.
        waitFor(() -> top() == contact);
        assertFalse(loading.isShowing());
    }

    @Test
    public void aboutUsLoadsTheStoredWebsite() throws Exception {
        AppContainer app = startApp();
        drawerItem(app, R.id.nav_aboutus);
        AboutusFragment about = waitForTop(AboutusFragment.class);
        WebView web = (WebView) about.getView().findViewById(R.id.knetwebview);
        // The About page loads the URL stored for it, and finishing that page hides its loading
        // dialog.
        assertEquals("http://127.0.0.1:8765/about", shadowOf(web).getLastLoadedUrl());
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:8765/about");
        assertFalse(loading.isShowing());

        // With no stored row there is no page to load, and the loading dialog closes.
        app.onBackPressed();
        waitFor(() -> top() instanceof ImageListFragment);
        // The cursor is moved so that the delete statement is executed.
        query("delete from contactus").moveToFirst();
        drawerItem(app, R.id.nav_aboutus);
        waitForTop(AboutusFragment.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void contactUsOfflineShowsTheStoredRowAndWithNoneSaysSoAndGoesBack() throws Exception {
        AppContainer app = startApp();
        // Going offline after start makes the contact screen use the stored row without ever
        // creating a dialog.
        goOffline();
        drawerItem(app, R.id.nav_contactus);
        ContactUsFragment contact = waitForTop(ContactUsFragment.class);
        assertEquals("hello@example.com", text(contact, R.id.lblemail));
        assertNull(ShadowDialog.getLatestDialog());

        app.onBackPressed();
        waitFor(() -> top() instanceof ImageListFragment);
        query("delete from contactus").moveToFirst();
        drawerItem(app, R.id.nav_contactus);
        // With no stored row and no connection, the contact screen is not kept. The stack falls
        // back to just the list, and a No Connection alert appears.
        waitFor(() -> top() instanceof ImageListFragment && AppContainer.FragmentStack.size() == 1);
        assertEquals("No Connection", shadowOf(latestDialog()).getTitle().toString());
    }
}
