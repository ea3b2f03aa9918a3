/*
 * Checks how back steps through the drawer, the fragment stack and the exit prompt, and how the
 * drawer's category submenu opens lists of calls. AppContainer.FragmentStack is read directly to
 * confirm pushes, pops and hidden fragments. The category test stacks a second list over the first
 * and pops back to it.
 */
package com.evlator;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import com.evlator.activities.AppContainer;
import com.evlator.castingcalls.R;
import com.evlator.fragments.AddTrollsFragment;
import com.evlator.fragments.DetailFragment;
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
        // Opening a drawer item pushes a second fragment and hides the first rather than removing
        // it.
        assertEquals(2, AppContainer.FragmentStack.size());
        assertTrue(AppContainer.FragmentStack.get(0).isHidden());

        ((DrawerLayout) app.findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT, false);
        // Back with the drawer open only closes the drawer, and the stack keeps both fragments.
        app.onBackPressed();
        waitForDrawer(app, false);
        assertEquals(2, AppContainer.FragmentStack.size());

        // A second back pops to the list, which becomes visible again.
        app.onBackPressed();
        ImageListFragment list = waitForTop(ImageListFragment.class);
        assertEquals(1, AppContainer.FragmentStack.size());
        assertTrue(list.isVisible());

        // At the root, back leaves the stack alone and asks whether to exit.
        app.onBackPressed();
        assertEquals("Exit", shadowOf(latestDialog()).getTitle().toString());
        assertEquals("Do you want to exit?", dialogMessage());
        assertEquals(1, AppContainer.FragmentStack.size());
    }

    @Test
    public void drawerListsTheSubcategoriesAndOpensTheirCalls() throws Exception {
        AppContainer app = startApp();
        Menu menu = ((NavigationView) app.findViewById(R.id.left_drawer)).getMenu();
        // Categories are the drawer menu's last item, a submenu with two entries taken from the
        // data.
        MenuItem categoryItem = menu.getItem(menu.size() - 1);
        assertEquals("Casting Calls", categoryItem.getTitle().toString());
        Menu category = categoryItem.getSubMenu();
        assertEquals(2, category.size());
        assertEquals("Films", category.getItem(0).getTitle().toString());
        assertEquals("Voice and Ads", category.getItem(1).getTitle().toString());

        // The second entry opens a new list holding one call, stacked over the start list.
        menu.performIdentifierAction(category.getItem(1).getItemId(), 0);
        ImageListFragment voice = waitForTop(ImageListFragment.class);
        assertEquals(2, AppContainer.FragmentStack.size());
        RecyclerView list = (RecyclerView) voice.getView().findViewById(R.id.recyclerView);
        waitFor(() -> heading(0) != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Voice-over artist for a radio ad", heading(0));

        app.onBackPressed();
        // Back returns to the films list of 3 calls. Its first card's more link opens that call's
        // detail.
        ImageListFragment films = waitForTop(ImageListFragment.class);
        RecyclerView filmsList = (RecyclerView) films.getView().findViewById(R.id.recyclerView);
        waitFor(() -> heading(0) != null);
        assertEquals(3, filmsList.getAdapter().getItemCount());
        String first = heading(0);
        filmsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_more).performClick();
        assertEquals(first, text(waitForTop(DetailFragment.class), R.id.txt_Name));
    }
}
