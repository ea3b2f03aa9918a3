/*
 * Checks start-up through launch, which returns the intent the start screen ends with. The first
 * run registers a customer, and later runs reuse it from Config. An offline run falls back to
 * stored data under customer 0. A refused version status loads nothing, and AppContainer then ends
 * on a Service Not Available alert.
 */
package com.evlator;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;

import com.evlator.activities.AppContainer;
import com.evlator.utilities.Globals;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J1: start-up. */
public class StartupTest extends AppTestBase {

    @Test
    public void firstRunRegistersAndLaterRunsReuseTheCustomer() throws Exception {
        // The first run stores a customer id in Config that the server knows, and loads 4
        // dashboard rows and 1 banner.
        assertEquals(AppContainer.class.getName(), launch().getComponent().getClassName());
        Cursor config = query("select * from Config");
        assertTrue(config.moveToFirst());
        String customerID = config.getString(7);
        assertTrue(server.customers.containsKey(customerID));
        assertEquals(4, count("DashBoardInfo"));
        assertEquals(1, count("BannerInfo"));
        assertEquals(4, Globals.DataList.dashBoardInfo.size());

        // A second launch registers nobody and reuses the stored id.
        int registered = server.customers.size();
        launch();
        assertEquals(registered, server.customers.size());
        assertEquals(customerID, Globals.AuthHeaderVariables.CustomerID);
        assertEquals(4, Globals.DataList.dashBoardInfo.size());
    }

    @Test
    public void offlineRunLoadsWhatIsStored() throws Exception {
        launch();
        // Offline, start-up uses customer 0 but still loads the stored dashboard and the stored
        // status message.
        goOffline();
        Globals.AppStatusMSG = "";
        server.received.clear();

        launch();
        assertEquals("0", Globals.AuthHeaderVariables.CustomerID);
        assertEquals("The service is available", Globals.AppStatusMSG);
        assertEquals(4, Globals.DataList.dashBoardInfo.size());
    }

    @Test
    public void refusedStatusLoadsNothingAndEndsInServiceNotAvailable() throws Exception {
        // With Version 2.0 on the server, version 1.0 is refused and nothing loads. The alert
        // appears with its progress dialog hidden, and confirming it finishes the activity.
        server.settings.setAttribute("Version", "2.0");
        AppContainer app = Robolectric.buildActivity(AppContainer.class, launch()).setup().get();
        assertEquals(0, Globals.DataList.dashBoardInfo.size());
        assertTrue(Globals.AppStatusMSG.startsWith("Version 1.0 is no longer supported"));
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && dialogMessage().equals("Service Not Available"));
        assertFalse(ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().get().isShowing());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(app::isFinishing);
    }
}
