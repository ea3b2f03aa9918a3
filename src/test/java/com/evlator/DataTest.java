/*
 * Checks the storage and service rules the screens rely on. These cover the database copy made by
 * DatabaseHelper, DataManager's query helpers and their null results on missing rows or tables,
 * the dashboard refresh keyed on an update stamp, and the offline status check. Tests that call
 * launch run the full start-up first, so Config and the dashboard tables hold server data. The
 * other tests build DatabaseHelper and DataManager directly on the Robolectric application
 * context.
 */
package com.evlator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evlator.datamanagerhelpers.DataManager;
import com.evlator.datamanagerhelpers.DatabaseHelper;
import com.evlator.utilities.Globals;
import com.evlator.wshelpers.WSFetchformobileapp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The storage and service rules the jobs rest on. */
public class DataTest extends AppTestBase {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void theDatabaseIsCopiedOnceAndKeptAfterwards() {
        // A second helper reports needToUpdate false while the inserted row is still counted. This
        // shows the first copy is kept rather than replaced.
        SQLiteDatabase db = new DatabaseHelper(context()).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("PhoneNumber", "9876543210");
        assertEquals("Inserted Successfully", new DataManager(context(), db).insertdata("ContactListInfo", row));

        DatabaseHelper again = new DatabaseHelper(context());
        assertFalse(again.needToUpdate);
        assertEquals(1, count("ContactListInfo"));
    }

    @Test
    public void dataManagerQueries() {
        SQLiteDatabase db = new DatabaseHelper(context()).getWritableDatabase();
        DataManager dm = new DataManager(context(), db);
        for (int id = 1; id <= 3; id++) {
            ContentValues row = new ContentValues();
            row.put("ItemID", id);
            row.put("ItemName", "call " + id);
            dm.insertMember("DashBoardInfo", row);
        }
        // getdata returns the first column of the first match. So max(ItemID) over ids 1, 2 and 3
        // gives 3, while no match or an unknown table gives null instead of throwing.
        assertEquals(3, dm.getdata("DashBoardInfo", "max(ItemID)", "1=1"));
        assertEquals("call 2", dm.getdata("DashBoardInfo", "ItemName", "ItemID=2"));
        assertNull(dm.getdata("DashBoardInfo", "ItemName", "ItemID=9"));
        assertNull(dm.getdata("NoSuchTable", "x", "1=1"));

        Cursor ordered = dm.getdatawithCursorwithorder("DashBoardInfo", " * ", "1=1", "ItemID");
        assertTrue(ordered.moveToFirst());
        assertEquals(3, ordered.getInt(8));
        // The last argument is used as an ORDER BY tail; ItemID>1 over ids 1, 2 and 3 leaves 2
        // rows.
        assertEquals(2, dm.getdatawithCursor("DashBoardInfo", "*", "ItemID>1", " ORDER BY ItemID").getCount());
        assertNull(dm.getdatawithCursor("NoSuchTable", "*", "1=1", ""));

        assertTrue(dm.DataExist("DashBoardInfo", "*", "ItemID=1"));
        assertFalse(dm.DataExist("DashBoardInfo", "*", "ItemID=7"));
        // The same ID is inserted twice, so the second insertdata fails and reports this as a
        // message string.
        ContentValues duplicate = new ContentValues();
        duplicate.put("ID", 1);
        dm.insertMember("ContactListInfo", duplicate);
        assertEquals("Insertion failed", dm.insertdata("ContactListInfo", duplicate));
    }

    @Test
    public void anUnchangedDashboardKeepsTheTablesAndANewStampRefillsThem() throws Exception {
        launch();
        // After launch, the stamp stored in Config equals the server's updatedOn attribute.
        String stamp = (String) new DataManager(context(), new DatabaseHelper(context()).getReadableDatabase())
                .getdata("Config", "lastupdated", "1=1");
        assertEquals(server.data.getAttribute("updatedOn"), stamp);

        // GetDashboard returns false when the passed stamp matches the server's, leaving 4
        // dashboard rows and 1 banner. After the server stamp changes it returns true, still holds
        // 4 rows and stores the new stamp in Config.
        assertFalse(new WSFetchformobileapp(context()).GetDashboard(stamp));
        assertEquals(4, count("DashBoardInfo"));
        assertEquals(1, count("BannerInfo"));

        server.data.setAttribute("updatedOn", "2026-12-05T10:00:00");
        assertTrue(new WSFetchformobileapp(context()).GetDashboard(stamp));
        assertEquals(4, count("DashBoardInfo"));
        Cursor config = query("select lastupdated from Config");
        assertTrue(config.moveToFirst());
        assertEquals("2026-12-05T10:00:00", config.getString(0));
    }

    @Test
    public void offlineStatusNeedsAStoredCheck() throws Exception {
        // Before any launch there is no stored check, so the status call returns false and
        // AppStatus stays false. After launch it returns true and sets AppStatus and its message.
        Globals.AppStatus = false;
        assertFalse(new WSFetchformobileapp(context()).GetOfflineStatus());
        assertFalse(Globals.AppStatus);

        launch();
        Globals.AppStatus = false;
        Globals.AppStatusMSG = "";
        assertTrue(new WSFetchformobileapp(context()).GetOfflineStatus());
        assertTrue(Globals.AppStatus);
        assertEquals("The service is available", Globals.AppStatusMSG);
    }
}
