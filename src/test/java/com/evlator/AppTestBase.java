/*
 * Before each test, starts a local CastingCallsServer on its fixed port, serving files from
 * stubs/server. It also resets the static state in Globals, BaseFragmentActivity and FileProvider
 * that would otherwise carry over between tests in one process, and it stops the server
 * afterwards. Tests drive the app through launch, startApp and the wait helpers, all of which poll
 * through waitFor. They read results from the fragment stack, the latest dialog or toast, and the
 * app's SQLite database.
 */
package com.evlator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evlator.activities.AppContainer;
import com.evlator.activities.StartActivity;
import com.evlator.baseclasses.BaseFragmentActivity;
import com.evlator.castingcalls.R;
import com.evlator.datamanagerhelpers.DatabaseHelper;
import com.evlator.utilities.Globals;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.CastingCallsServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in web service, started afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so that the static helpers and the subclasses reach the one server; each test
     * replaces it with a new instance.
     */
    static CastingCallsServer server;

    @Before
    public void startServer() throws Exception {
        dalvik.system.CloseGuard.setEnabled(false);
        server = CastingCallsServer.start(CastingCallsServer.PORT, new File("stubs/server"));
        // These lists are static, so without clearing them a test could read items loaded by an
        // earlier test.
        Globals.DataList.dashBoardInfo.clear();
        Globals.DataList.bannerInfo.clear();
        Globals.DataList.itemArrayList.clear();
        Globals.DataList.contactListInfo.clear();
        Globals.AppStatus = true;
        Globals.AppStatusMSG = "";
        // The customer and push-token state start empty in each test, which lets a test observe
        // the first registration and token send.
        Globals.AuthHeaderVariables.CustomerID = null;
        Globals.hasValidFCM = false;
        Globals.FCMToken = "";
        BaseFragmentActivity.DrawerIsOpen = false;
        // FileProvider keeps its roots for the whole process, while each test has its own storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, hence setAccessible and a get on null.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper and the background tasks run until the condition holds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Holds the most recent failure so that a timeout reports why the condition was still
        // false.
        Throwable last = null;
        // Each round idles the main looper for 50 ms of Robolectric time and sleeps 25 ms of real
        // time, so the wait gives up after 200 rounds: 10 s of looper time and about 5 s of real
        // time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // An assertion or runtime error, such as one from a view not yet created, counts
                // as not yet true instead of ending the wait.
                if (condition.call()) {
                    return;
                }
            } catch (AssertionError | RuntimeException e) {
                last = e;
            }
            // idleFor only runs the main looper, so the real sleep gives background threads, such
            // as network requests, time to finish.
            Thread.sleep(25);
        }
        throw new AssertionError("timed out", last);
    }

    /** Launches StartActivity and returns the Intent it starts next. */
    static Intent launch() throws Exception {
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        // The lambda stores the intent in the array because captured locals cannot be reassigned.
        waitFor(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Launches the app as a user does and waits for the first casting calls on screen. */
    static AppContainer startApp() throws Exception {
        final AppContainer app = Robolectric.buildActivity(AppContainer.class, launch()).setup().visible().get();
        // startApp returns only after the first fragment has its view, so callers can read that
        // view at once.
        waitFor(() -> top() != null && top().getView() != null);
        return app;
    }

    /** Draws frames, which move the drawer, until it is open or closed. */
    static void waitForDrawer(Activity app, boolean open) throws Exception {
        DrawerLayout drawer = (DrawerLayout) app.findViewById(R.id.drawer_layout);
        View screen = app.getWindow().getDecorView();
        waitFor(() -> {
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            return drawer.isDrawerOpen(Gravity.LEFT) == open;
        });
    }

    /** Takes the device off the network; returns the network it had. */
    static NetworkInfo goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, Utility.HaveInternetConnection returns false; a test can restore
        // the returned info the same way.
        shadowOf(cm).setActiveNetworkInfo(null);
        return online;
    }

    static Fragment top() {
        // Returns null on an empty stack so that wait conditions can test for it instead of
        // catching an exception.
        return AppContainer.FragmentStack.isEmpty() ? null : AppContainer.FragmentStack.peek();
    }

    /** Waits for the fragment of this class on top of the stack, with its view. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T waitForTop(final Class<T> type) throws Exception {
        waitFor(() -> type.isInstance(top()) && top().getView() != null && top().isVisible());
        return (T) top();
    }

    static AlertDialog latestDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    static String dialogMessage() {
        return shadowOf(latestDialog()).getMessage().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Cursor query(String sql, String... args) {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        return db.rawQuery(sql, args);
    }

    static int count(String table) {
        Cursor c = query("select count(*) from " + table);
        assertTrue(c.moveToFirst());
        return c.getInt(0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    /** Picks a drawer item as NavigationView does. */
    static void drawerItem(AppContainer app, int id) {
        NavigationView nav = (NavigationView) app.findViewById(R.id.left_drawer);
        // Calls the activity's listener directly instead of clicking a menu view, passing the same
        // MenuItem the navigation view would.
        app.onNavigationItemSelected(nav.getMenu().findItem(id));
    }

    /** The heading of a card in the list of the fragment on top, or null before it is laid out. */
    static String heading(int position) {
        RecyclerView list = (RecyclerView) top().getView().findViewById(R.id.recyclerView);
        // The holder is null when that position is not laid out, for instance when it is off
        // screen.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.txt_Heading)).getText().toString();
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
