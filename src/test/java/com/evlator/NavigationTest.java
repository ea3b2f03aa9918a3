package com.evlator;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.evlator.activities.AppContainer;
import com.evlator.castingcalls.R;
import com.evlator.fragments.AddTrollsFragment;
import com.evlator.fragments.ImageListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: navigation. */
public class NavigationTest extends AppTestBase {

    @Test
    public void backClosesTheDrawerThenPopsThenAsksToExit() throws Exception {
        AppContainer app = startApp();
        drawerItem(app, R.id.nav_addtrolls);
        waitForTop(AddTrollsFragment.class);
        assertEquals(2, AppContainer.FragmentStack.size());

        ((DrawerLayout) app.findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT, false);
        app.onBackPressed();
        waitForDrawer(app, false);
        assertEquals(2, AppContainer.FragmentStack.size());

        app.onBackPressed();
        ImageListFragment list = waitForTop(ImageListFragment.class);
        assertEquals(1, AppContainer.FragmentStack.size());
        assertTrue(list.isVisible());

        app.onBackPressed();
        assertEquals("Exit", shadowOf(latestDialog()).getTitle().toString());
        assertEquals("Do you want to exit?", dialogMessage());
        assertEquals(1, AppContainer.FragmentStack.size());
    }
}
