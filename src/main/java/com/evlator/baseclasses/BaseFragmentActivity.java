/*
 * Hosts a left navigation drawer and a stack of fragments that share one content frame. onCreate
 * reduces the global dashboard rows to distinct category and subcategory lists, builds one drawer
 * submenu per category from them and wires the drawer toggle. A drawer tap goes through
 * onNavigationItemSelected into selectItem, which picks a fragment, hides the top of
 * AppContainer.FragmentStack and pushes the new fragment through addFragment. BackPressed unwinds
 * a caller's fragment stack and shows the entry beneath, or offers an exit dialog when only one
 * entry is left. The drawer layout and several flags are static, so every instance of this class
 * and its subclasses shares them. The remaining methods are typed findViewById wrappers for the
 * activity's own views and for a given fragment view.
 */
package com.evlator.baseclasses;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.AdapterViewFlipper;
import android.widget.AnalogClock;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.Chronometer;
import android.widget.DatePicker;
import android.widget.DialerFilter;
import android.widget.DigitalClock;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.MultiAutoCompleteTextView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.QuickContactBadge;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.SlidingDrawer;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.StackView;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextClock;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import android.widget.TwoLineListItem;
import android.widget.VideoView;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;
import android.widget.ZoomButton;
import android.widget.ZoomControls;

import com.evlator.activities.AppContainer;
import com.evlator.activities.StartActivity;
import com.evlator.castingcalls.R;
import com.evlator.entities.DashBoardInfo;
import com.evlator.entities.categorymst;
import com.evlator.entities.subcategory;
import com.evlator.fragments.AboutusFragment;
import com.evlator.fragments.AddTrollsFragment;
import com.evlator.fragments.ContactUsFragment;
import com.evlator.fragments.FeedbackFragment;
import com.evlator.fragments.ImageListFragment;
import com.evlator.fragments.PrivacyFagment;
import com.evlator.utilities.Globals;
import com.evlator.utilities.Utility;

import java.util.ArrayList;
import java.util.Stack;

public class BaseFragmentActivity extends FragmentActivity implements NavigationView.OnNavigationItemSelectedListener {
    protected Fragment CurrentFragment = null;

    public ImageButton btn_Drawer_Header;
    protected TextView tv_header;
    protected RelativeLayout lnBack;

    /**
     * onCreate sets both fields to the activity title, and setTitle below overwrites only mTitle.
     */
    private CharSequence mDrawerTitle, mTitle;

    /**
     * Assigned to this activity in onCreate, then used as the context for the exit dialog and the
     * error toast, so it is null until onCreate has run.
     */
    public Context mContext;
    protected ProgressDialog mDialog;


    ActionBar actionBar;

    /**
     * Holds each category ID once, in the order the dashboard rows first mention it, and is
     * rebuilt on every onCreate.
     */
    protected ArrayList<categorymst> categoryInfo;
    /**
     * Holds each subcategory ID once, with the CategoryID of the first row that named it.
     * onNavigationItemSelected scans it to tell subcategory menu items apart from unknown IDs.
     */
    protected ArrayList<subcategory> subcategoryInfo;

    protected Button btn_slide;

    /**
     * Created in onCreate; onPostCreate, onConfigurationChanged and onOptionsItemSelected all
     * dereference it, so they depend on onCreate having run first.
     */
    private ActionBarDrawerToggle mDrawerToggle;

    public static boolean isAppWentToBg = false;
    public static boolean isWindowFocused = true;
    public static boolean isMenuOpened = false;
    public static boolean isBackPressed = false;
    /**
     * Static, so it holds the drawer layout from the most recent onCreate of any instance.
     * handleDrawer and selectItem act on this shared reference, while onNavigationItemSelected and
     * BackPressed look the layout up again in the current activity.
     */
    public static DrawerLayout mDrawerLayout;

    /**
     * Flipped by the toggle's open and closed callbacks rather than set, so it matches the drawer
     * only if it was false while the drawer was closed when the events began.
     */
    public static boolean DrawerIsOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain drawer_layout, left_drawer and content_frame, because later
        // steps look these IDs up and use the result without a null check.
        setContentView(R.layout.appcontainer);

        mContext = this;
        try {

            // getActionBar returns null when the theme has no action bar; the empty catch then
            // absorbs the failed hide call so onCreate carries on.
            actionBar = getActionBar();
            actionBar.hide();

        } catch (Exception e) {
        }

        mTitle = mDrawerTitle = getTitle();


        // Stored in the static field before the menu and toggle setup below, which both need it.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Fresh lists on each onCreate, so a recreated activity rebuilds the menu from whatever
        // Globals.DataList holds at that moment.
        categoryInfo = new ArrayList<categorymst>();
        subcategoryInfo = new ArrayList<subcategory>();

        // Globals.DataList.dashBoardInfo must be filled before this activity is created, because a
        // for-each over null throws NullPointerException. Example: rows (cat 1, sub 10), (cat 1,
        // sub 11), (cat 2, sub 20) give categories [1, 2] and subcategories [10, 11, 20].
        for (DashBoardInfo info : Globals.DataList.dashBoardInfo) {

            // Reset for every row, because each row is checked for a new category and a new
            // subcategory independently.
            boolean itemCategoryFound = false;
            boolean itemSubCategoryFound = false;

            for (categorymst cat : categoryInfo) {
                // A linear scan of what has been collected so far, so deduplication costs rows
                // times distinct categories.
                if (info.getCategoryID() == cat.getID()) {
                    itemCategoryFound = true;
                    break;
                }
            }
            if (!itemCategoryFound) {
                // Only the first row with a given category ID supplies its fields. The name fills
                // both Name and NameAlt, the code fills both description fields, and the image URL
                // fills both image fields.
                categorymst objcategorymst = new categorymst();
                objcategorymst.setID(info.getCategoryID());
                objcategorymst.setCode(info.getCategoryCode());
                objcategorymst.setName(info.getCategoryName());
                objcategorymst.setNameAlt(info.getCategoryName());
                objcategorymst.setDescription(info.getCategoryCode());
                objcategorymst.setDescriptionAlt(info.getCategoryCode());
                objcategorymst.setImageURL(info.getCategoryImage());
                objcategorymst.setImageURLAlt(info.getCategoryImage());
                objcategorymst.setViewOrder(info.getCategoryViewOrder());
                objcategorymst.setStatus(info.getCategoryStatus());
                objcategorymst.setDisplayStatus(info.getCategoryDisplayStatus());


                categoryInfo.add(objcategorymst);
            }

            // Checked whether or not the category was new. A subcategory ID that reappears under
            // another category is skipped, so it stays under the first category seen.
            for (subcategory cat : subcategoryInfo) {
                if (info.getSubCategoryID() == cat.getID()) {
                    itemSubCategoryFound = true;
                    break;
                }
            }

            if (!itemSubCategoryFound) {
                subcategory objsubcategory = new subcategory();
                objsubcategory.setID(info.getSubCategoryID());
                // This parent link is what the menu loop below uses to place the subcategory under
                // its category.
                objsubcategory.setCategoryID(info.getCategoryID());
                objsubcategory.setCode(info.getSubCategoryCode());
                objsubcategory.setName(info.getSubCategoryName());
                objsubcategory.setNameAlt(info.getSubCategoryName());
                objsubcategory.setDescription(info.getSubCategoryCode());
                objsubcategory.setDescriptionAlt(info.getSubCategoryCode());
                objsubcategory.setImageURL(info.getSubCategoryImage());
                objsubcategory.setImageURLAlt(info.getSubCategoryImage());
                objsubcategory.setViewOrder(info.getSubCategoryViewOrder());
                objsubcategory.setStatus(info.getSubCategoryStatus());
                objsubcategory.setDisplayStatus(info.getSubCategoryDisplayStatus());

                subcategoryInfo.add(objsubcategory);
            }
        }


        // The activity itself receives drawer item taps through onNavigationItemSelected.
        NavigationView navigationView = (NavigationView) findViewById(R.id.left_drawer);
        navigationView.setNavigationItemSelectedListener(this);


        // The shadow is drawn on the START edge, matching the GravityCompat.START used to close
        // the drawer elsewhere.
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        Menu menu = navigationView.getMenu();
        // One submenu per category, titled with its name, holding its subcategories by name. A
        // subcategory item's id is the subcategory ID, which onNavigationItemSelected routes.
        for (categorymst cat : categoryInfo) {
            // A submenu is added even for a category with no matching subcategory, which leaves it
            // empty. Submenus follow categoryInfo's first-seen order.
            SubMenu categoryMenu = menu.addSubMenu(cat.getName());
            for (subcategory sub : subcategoryInfo) {
                // Scans every subcategory for every category, and keeps subcategories in
                // first-seen order within each submenu.
                if (sub.getCategoryID() == cat.getID())
                    categoryMenu.add(Menu.NONE, sub.getID(), Menu.NONE, sub.getName());
            }
        }

        // The toggle ties the drawer icon in the action bar area to the drawer's open and closed
        // events. The overrides below also ask for the options menu to be rebuilt on each change.
        mDrawerToggle = new ActionBarDrawerToggle(this, /* host Activity */
                mDrawerLayout, /* DrawerLayout object */
                R.drawable.ic_drawer, /* nav drawer icon to replace 'Up' caret */
                R.string.drawer_open, /* "open drawer" description */
                R.string.drawer_close /* "close drawer" description */
        ) {

            public void onDrawerClosed(View view) {
                // invalidateOptionsMenu makes the platform call onPrepareOptionsMenu again.
                DrawerIsOpen = !DrawerIsOpen;
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                DrawerIsOpen = !DrawerIsOpen;
                invalidateOptionsMenu();
            }
        };

        // Registering the toggle as the drawer's only listener is what makes the callbacks above
        // fire; a later setDrawerListener call would replace it.
        mDrawerLayout.setDrawerListener(mDrawerToggle);


    }


    /**
     * Opens or closes the left drawer based on the layout's own state, which the static
     * DrawerIsOpen may no longer match after a recreate. Any failure is shown to the user as a
     * toast instead of being thrown.
     */
    public void handleDrawer() {
        try {
            // Uses the absolute LEFT edge, whereas other methods use GravityCompat.START; the two
            // name the same drawer only in a left-to-right layout.
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT))
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            else
                mDrawerLayout.openDrawer(Gravity.LEFT);
        } catch (Exception e) {
            // toString gives the exception class name followed by its message, and that text is
            // what the user sees.
            Utility.showToast(mContext, e.toString());
        }

    }


    /**
     * Starts StartActivity with a true boolean extra under the key needToCallWS, then finishes
     * this activity. The context argument only serves as the Intent's source package.
     */
    public void finishMe(Context context) {

        Intent i = new Intent(context, StartActivity.class);
        i.putExtra("needToCallWS", true);
        startActivity(i);
        // Called right after startActivity so that the custom animations apply to this transition
        // instead of the default one.
        overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        finish();


    }


    /**
     * Pushes the fragment onto the given stack and adds it to content_frame with add rather than
     * replace, so earlier fragments stay attached and the caller must hide them.
     */
    public void addFragment(Fragment fragment,
                            int transition, Stack<Fragment> FragmentStack) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Set before add so that the animations apply to the fragment added in this transaction.
        ft.setCustomAnimations(R.anim.anim_in, R.anim.anim_out);

        // push returns its argument, so the same object becomes the stack top and the added
        // fragment. The stack changes at once, while the fragment is added only when the
        // transaction later runs.
        ft.add(R.id.content_frame, FragmentStack.push(fragment));

        // selectItem passes 0, which is FragmentTransaction.TRANSIT_NONE, so only the custom
        // animations are used.
        ft.setTransition(transition);

        // Plain commit throws IllegalStateException if the activity has already saved its state,
        // unlike the commitAllowingStateLoss calls elsewhere in this class.
        ft.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds no items and leaves all handling to the superclass.
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Re-run after every invalidateOptionsMenu call from the drawer toggle, and adds nothing
        // of its own.
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes taps on the drawer icon and opens or closes the drawer, so only
        // other items reach the superclass.
        if (mDrawerToggle.onOptionsItemSelected(item))
            return true;

        return super.onOptionsItemSelected(item);
    }

    /**
     * Slide menu item click listener
     */
    public void selectItem(final int position, int SubCategoryID) {
        // add the selected fragment on top of the main content

        Fragment fragment = null;
        // Position meanings: 0 is a subcategory image list, 1 is the image list without arguments,
        // 2 is about us, 3 is contact us, 4 is add trolls, 5 is feedback, 6 is privacy. Other
        // values add nothing but still close the drawer.
        Bundle data1 = new Bundle();
        // Each case leaves fragment null when nothing new should be shown; a null result skips
        // every change to the stack.
        switch (position) {
            case 0:
                // The subcategory ID reaches the new list fragment under the key SubCategoryID.
                data1.putInt("SubCategoryID", SubCategoryID);
                // Position 0 has no check against the top fragment, so choosing the same
                // subcategory twice stacks a second ImageListFragment.
                fragment = new ImageListFragment();
                fragment.setArguments(data1);
                break;

            case 1:

                // Stack.peek throws EmptyStackException on an empty stack, so positions 1 to 6
                // require AppContainer.FragmentStack to hold at least one entry. Only the top
                // entry is compared, so the same page deeper in the stack is still added again.
                if (!(AppContainer.FragmentStack.peek() instanceof ImageListFragment)) {
                    fragment = new ImageListFragment();
                }
                break;

            case 2:

                if (!(AppContainer.FragmentStack.peek() instanceof AboutusFragment)) {
                    fragment = new AboutusFragment();
                }
                break;

            case 3:
                if (!(AppContainer.FragmentStack.peek() instanceof ContactUsFragment)) {

                    fragment = new ContactUsFragment();

                }
                break;

            case 4:
                if (!(AppContainer.FragmentStack.peek() instanceof AddTrollsFragment)) {

                    fragment = new AddTrollsFragment();

                }
                break;

            case 5:
                if (!(AppContainer.FragmentStack.peek() instanceof FeedbackFragment)) {
                    fragment = new FeedbackFragment();
                }
                break;

            case 6:
                if (!(AppContainer.FragmentStack.peek() instanceof PrivacyFagment)) {
                    fragment = new PrivacyFagment();
                }
                break;

            default:
                break;
        }

        if (fragment != null) {
            // peek does not change between passes, so each of the size() transactions hides the
            // same top fragment. For a stack of two entries, the current top is hidden twice.
            // Every entry reached this way must be a BaseFragment or the cast throws
            // ClassCastException.
            for (int i = 0; i < AppContainer.FragmentStack.size(); i++) {
                FragmentTransaction ft = getSupportFragmentManager()
                        .beginTransaction();
                BaseFragment fragment1 = (BaseFragment) AppContainer.FragmentStack
                        .peek();
                ft.hide(fragment1);
                // commitAllowingStateLoss lets this run even after the activity has saved its
                // state.
                ft.commitAllowingStateLoss();

            }

            // The new fragment goes onto the same shared stack that was just peeked, so it becomes
            // the entry that the next selection or back press sees first.
            addFragment(fragment, 0, AppContainer.FragmentStack);

        }

        // Runs whether or not a fragment was added, so a selection that changes nothing still
        // closes the drawer.
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }


    ////****************************navigation view item click events************************
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Menu IDs map to selectItem positions 2 to 6, and a subcategory item's ID goes to
        // position 0 as its SubCategoryID.
        if (id == R.id.nav_aboutus) {

            // The second argument is ignored for every position other than 0.
            selectItem(2, 0);

        } else if (id == R.id.nav_contactus) {

            selectItem(3, 0);

        } else if (id == R.id.nav_addtrolls) {

            selectItem(4, 0);
        } else if (id == R.id.nav_feedback) {

            selectItem(5, 0);
        } else if (id == R.id.nav_privacy) {

            selectItem(6, 0);
        } else {
            // subcategoryInfo holds each ID only once, so the loop calls selectItem at most once
            // even without a break; IDs that match neither the fixed items nor a subcategory just
            // close the drawer. The fixed item IDs are tested first, so a subcategory ID equal to
            // one of them opens that page instead.
            for (subcategory sub : subcategoryInfo) {
                if (sub.getID() == id)
                    selectItem(0, id);
            }
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer may already be closing because selectItem closed it; closing it again leaves
        // it closed.
        drawer.closeDrawer(GravityCompat.START);


        // Returning true tells NavigationView to mark the tapped item as selected.
        return true;
    }

    @Override
    public void setTitle(CharSequence title) {
        // super is not called, so the window's title is not changed; only the stored field is.
        mTitle = title;
    }

    /**
     * When using the ActionBarDrawerToggle, you must call it during
     * onPostCreate() and onConfigurationChanged()...
     */

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after any saved state is restored, so the toggle icon reflects whether the drawer
        // is actually open.
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Lets the toggle reload its resources, such as the icon, for the new configuration.
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        mDrawerToggle.onConfigurationChanged(newConfig);
    }


    /**
     * Handles the first case that applies: an open drawer is closed, otherwise a stack of more
     * than one fragment is popped, otherwise an exit dialog is shown. It always returns true, so
     * the caller can treat back as consumed.
     */
    protected boolean BackPressed(Stack<Fragment> FragmentStack) {

        //closing slide menu on back press if it opens
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer is looked up in this activity's own view each time rather than through the
        // static mDrawerLayout.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (FragmentStack.size() > 1) {
            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction();


            // The reverse animations play as the popped fragment leaves and the one below
            // reappears.
            ft.setCustomAnimations(R.anim.anim_revin, R.anim.anim_revout);

            // size() > 1 was checked above, so after this pop at least one entry remains and the
            // peek below cannot throw.
            Fragment popFragment = FragmentStack.pop();
            ft.remove(popFragment);


            Fragment shown = FragmentStack.peek();

            // A null check on the remaining top entry; when it is null, the removal still commits
            // with nothing shown.
            if (shown != null) {
                ft.show(shown);
            }

            // commitAllowingStateLoss lets a back press after the activity has saved its state
            // still change fragments.
            ft.commitAllowingStateLoss();

        } else {
            // Reached only when the stack holds one entry or fewer and the drawer is closed.
            final AlertDialog alertDialog = new AlertDialog.Builder(
                    mContext).create();
            alertDialog.setTitle("Exit");
            alertDialog.setMessage("Do you want to exit?");
            alertDialog.setIcon(R.drawable.logo);
            // The positive button is labelled Cancel and only dismisses the dialog.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Cancel",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            alertDialog.dismiss();

                        }
                    });
            // The negative button ends the whole process at once, so no finish or onDestroy
            // callbacks run for this or any other activity.
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Exit",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            android.os.Process.killProcess(android.os.Process
                                    .myPid());
                        }
                    });

            // show returns at once, so the method returns true before the user chooses.
            alertDialog.show();
        }

        // The same result in every case, including when only the drawer closed.
        return true;

    }

    //region TO Copy Paste...


    public void setContext() {
    }


    //region For Activity Layout Objects
    protected View getLayoutObject(int id) {
        // Searches this activity's content view set in onCreate and returns null when the ID is
        // not present.
        return findViewById(id);
    }

    /**
     * The Globals enum argument is never read; its type only chooses this overload and thus the
     * cast. A view of another type under this ID throws ClassCastException, and a missing ID
     * returns null.
     */
    protected Button getLayoutObject(Globals.Button objEnum, int id) {
        return (Button) findViewById(id);
    }

    /**
     * Fully qualified names here refer to the same widget classes as the imports, so the result is
     * the same type as in the fragment-view overloads.
     */
    protected android.widget.TextView getLayoutObject(Globals.TextView objEnum, int id) {
        return (android.widget.TextView) findViewById(id);
    }

    protected android.widget.EditText getLayoutObject(Globals.EditText objEnum, int id) {
        return (android.widget.EditText) findViewById(id);
    }

    protected android.widget.LinearLayout getLayoutObject(Globals.LinearLayout objEnum, int id) {
        return (android.widget.LinearLayout) findViewById(id);
    }

    protected android.widget.RelativeLayout getLayoutObject(Globals.RelativeLayout objEnum, int id) {
        return (android.widget.RelativeLayout) findViewById(id);
    }

    protected android.widget.ImageView getLayoutObject(Globals.ImageView objEnum, int id) {
        return (android.widget.ImageView) findViewById(id);
    }

    protected android.widget.ListView getLayoutObject(Globals.ListView objEnum, int id) {
        return (android.widget.ListView) findViewById(id);
    }

    protected android.widget.Spinner getLayoutObject(Globals.Spinner objEnum, int id) {
        return (android.widget.Spinner) findViewById(id);
    }

    protected android.widget.ImageButton getLayoutObject(Globals.ImageButton objEnum, int id) {
        return (android.widget.ImageButton) findViewById(id);
    }

    protected android.widget.ScrollView getLayoutObject(Globals.ScrollView objEnum, int id) {
        return (android.widget.ScrollView) findViewById(id);
    }

    /**
     * Typed the same way as the widget overloads above it, and searched only in this activity's
     * content view.
     */
    protected android.webkit.WebView getLayoutObject(Globals.WebView objEnum, int id) {
        return (android.webkit.WebView) findViewById(id);
    }

    protected android.widget.AutoCompleteTextView getLayoutObject(Globals.AutoCompleteTextView objEnum, int id) {
        return (android.widget.AutoCompleteTextView) findViewById(id);
    }

    protected android.widget.RadioButton getLayoutObject(Globals.RadioButton objEnum, int id) {
        return (android.widget.RadioButton) findViewById(id);
    }

    protected android.widget.FrameLayout getLayoutObject(Globals.FrameLayout objEnum, int id) {
        return (android.widget.FrameLayout) findViewById(id);
    }

    protected android.widget.TableLayout getLayoutObject(Globals.TableLayout objEnum, int id) {
        return (android.widget.TableLayout) findViewById(id);
    }

    protected android.widget.TableRow getLayoutObject(Globals.TableRow objEnum, int id) {
        return (android.widget.TableRow) findViewById(id);
    }

    protected android.widget.GridLayout getLayoutObject(Globals.GridLayout objEnum, int id) {
        return (android.widget.GridLayout) findViewById(id);
    }

    protected android.widget.CheckBox getLayoutObject(Globals.CheckBox objEnum, int id) {
        return (android.widget.CheckBox) findViewById(id);
    }

    protected android.widget.Switch getLayoutObject(Globals.Switch objEnum, int id) {
        return (android.widget.Switch) findViewById(id);
    }

    protected android.widget.ToggleButton getLayoutObject(Globals.ToggleButton objEnum, int id) {
        return (android.widget.ToggleButton) findViewById(id);
    }

    protected android.widget.ProgressBar getLayoutObject(Globals.ProgressBar objEnum, int id) {
        return (android.widget.ProgressBar) findViewById(id);
    }

    protected android.widget.SeekBar getLayoutObject(Globals.SeekBar objEnum, int id) {
        return (android.widget.SeekBar) findViewById(id);
    }

    protected android.widget.RatingBar getLayoutObject(Globals.RatingBar objEnum, int id) {
        return (android.widget.RatingBar) findViewById(id);
    }

    protected android.widget.RadioGroup getLayoutObject(Globals.RadioGroup objEnum, int id) {
        return (android.widget.RadioGroup) findViewById(id);
    }

    protected android.widget.GridView getLayoutObject(Globals.GridView objEnum, int id) {
        return (android.widget.GridView) findViewById(id);
    }

    protected android.widget.ExpandableListView getLayoutObject(Globals.ExpandableListView objEnum, int id) {
        return (android.widget.ExpandableListView) findViewById(id);
    }

    protected android.widget.HorizontalScrollView getLayoutObject(Globals.HorizontalScrollView objEnum, int id) {
        return (android.widget.HorizontalScrollView) findViewById(id);
    }

    protected android.widget.SearchView getLayoutObject(Globals.SearchView objEnum, int id) {
        return (android.widget.SearchView) findViewById(id);
    }

    protected android.widget.TabHost getLayoutObject(Globals.TabHost objEnum, int id) {
        return (android.widget.TabHost) findViewById(id);
    }

    protected android.widget.SlidingDrawer getLayoutObject(Globals.SlidingDrawer objEnum, int id) {
        return (android.widget.SlidingDrawer) findViewById(id);
    }

    protected android.widget.Gallery getLayoutObject(Globals.Gallery objEnum, int id) {
        return (android.widget.Gallery) findViewById(id);
    }

    protected android.widget.VideoView getLayoutObject(Globals.VideoView objEnum, int id) {
        return (android.widget.VideoView) findViewById(id);
    }

    protected android.widget.TwoLineListItem getLayoutObject(Globals.TwoLineListItem objEnum, int id) {
        return (android.widget.TwoLineListItem) findViewById(id);
    }

    protected android.widget.DialerFilter getLayoutObject(Globals.DialerFilter objEnum, int id) {
        return (android.widget.DialerFilter) findViewById(id);
    }

    protected android.widget.TextClock getLayoutObject(Globals.TextClock objEnum, int id) {
        return (android.widget.TextClock) findViewById(id);
    }

    protected android.widget.AnalogClock getLayoutObject(Globals.AnalogClock objEnum, int id) {
        return (android.widget.AnalogClock) findViewById(id);
    }

    protected android.widget.DigitalClock getLayoutObject(Globals.DigitalClock objEnum, int id) {
        return (android.widget.DigitalClock) findViewById(id);
    }

    protected android.widget.Chronometer getLayoutObject(Globals.Chronometer objEnum, int id) {
        return (android.widget.Chronometer) findViewById(id);
    }

    protected android.widget.DatePicker getLayoutObject(Globals.DatePicker objEnum, int id) {
        return (android.widget.DatePicker) findViewById(id);
    }

    protected android.widget.TimePicker getLayoutObject(Globals.TimePicker objEnum, int id) {
        return (android.widget.TimePicker) findViewById(id);
    }

    protected android.widget.CalendarView getLayoutObject(Globals.CalendarView objEnum, int id) {
        return (android.widget.CalendarView) findViewById(id);
    }

    protected android.widget.Space getLayoutObject(Globals.Space objEnum, int id) {
        return (android.widget.Space) findViewById(id);
    }

    protected android.widget.CheckedTextView getLayoutObject(Globals.CheckedTextView objEnum, int id) {
        return (android.widget.CheckedTextView) findViewById(id);
    }

    protected android.widget.QuickContactBadge getLayoutObject(Globals.QuickContactBadge objEnum, int id) {
        return (android.widget.QuickContactBadge) findViewById(id);
    }

    /**
     * Written with the imported short name, but it returns the same type as the fully qualified
     * forms above it.
     */
    protected MultiAutoCompleteTextView getLayoutObject(Globals.MultiAutoCompleteTextView objEnum, int id) {
        return (MultiAutoCompleteTextView) findViewById(id);
    }

    protected android.widget.NumberPicker getLayoutObject(Globals.NumberPicker objEnum, int id) {
        return (android.widget.NumberPicker) findViewById(id);
    }


    protected android.widget.ZoomButton getLayoutObject(Globals.ZoomButton objEnum, int id) {
        return (android.widget.ZoomButton) findViewById(id);
    }

    protected android.widget.ZoomControls getLayoutObject(Globals.ZoomControls objEnum, int id) {
        return (android.widget.ZoomControls) findViewById(id);
    }

    protected android.widget.MediaController getLayoutObject(Globals.MediaController objEnum, int id) {
        return (android.widget.MediaController) findViewById(id);
    }

    protected android.view.SurfaceView getLayoutObject(Globals.SurfaceView objEnum, int id) {
        return (android.view.SurfaceView) findViewById(id);
    }

    protected android.view.TextureView getLayoutObject(Globals.TextureView objEnum, int id) {
        return (android.view.TextureView) findViewById(id);
    }

    protected android.widget.StackView getLayoutObject(Globals.StackView objEnum, int id) {
        return (android.widget.StackView) findViewById(id);
    }

    /**
     * Once a ViewStub has been inflated it leaves the view hierarchy, so a lookup by its ID then
     * returns null unless the inflated view reuses that ID.
     */
    protected android.view.ViewStub getLayoutObject(Globals.ViewStub objEnum, int id) {
        return (android.view.ViewStub) findViewById(id);
    }

    protected android.widget.ViewAnimator getLayoutObject(Globals.ViewAnimator objEnum, int id) {
        return (android.widget.ViewAnimator) findViewById(id);
    }

    protected android.widget.ViewFlipper getLayoutObject(Globals.ViewFlipper objEnum, int id) {
        return (android.widget.ViewFlipper) findViewById(id);
    }

    protected android.widget.ViewSwitcher getLayoutObject(Globals.ViewSwitcher objEnum, int id) {
        return (android.widget.ViewSwitcher) findViewById(id);
    }

    protected android.widget.ImageSwitcher getLayoutObject(Globals.ImageSwitcher objEnum, int id) {
        return (android.widget.ImageSwitcher) findViewById(id);
    }

    protected android.widget.TextSwitcher getLayoutObject(Globals.TextSwitcher objEnum, int id) {
        return (android.widget.TextSwitcher) findViewById(id);
    }

    protected android.widget.AdapterViewFlipper getLayoutObject(Globals.AdapterViewFlipper objEnum, int id) {
        return (android.widget.AdapterViewFlipper) findViewById(id);
    }

    /**
     * The cast to View changes nothing, so this returns the same result as the int-only overload.
     */
    protected View getLayoutObject(Globals.View objEnum, int id) {
        return (View) findViewById(id);
    }
    //End region


    //region For Fragment Layout Objects
    protected View getLayoutObject(int id, View myBaseFragmentView) {
        // Searches only within the given view, such as a fragment's root, not the activity's
        // content view. A null view throws NullPointerException, and an ID that is absent from it
        // returns null.
        return myBaseFragmentView.findViewById(id);
    }

    /**
     * As in the activity overloads, the enum argument only chooses the overload and the result
     * type, and a view of another type throws ClassCastException.
     */
    protected Button getLayoutObject(Globals.Button objEnum, int id, View myBaseFragmentView) {
        return (Button) myBaseFragmentView.findViewById(id);
    }

    protected TextView getLayoutObject(Globals.TextView objEnum, int id, View myBaseFragmentView) {
        return (TextView) myBaseFragmentView.findViewById(id);
    }

    protected EditText getLayoutObject(Globals.EditText objEnum, int id, View myBaseFragmentView) {
        return (EditText) myBaseFragmentView.findViewById(id);
    }

    protected LinearLayout getLayoutObject(Globals.LinearLayout objEnum, int id, View myBaseFragmentView) {
        return (LinearLayout) myBaseFragmentView.findViewById(id);
    }

    protected RelativeLayout getLayoutObject(Globals.RelativeLayout objEnum, int id, View myBaseFragmentView) {
        return (RelativeLayout) myBaseFragmentView.findViewById(id);
    }

    protected ImageView getLayoutObject(Globals.ImageView objEnum, int id, View myBaseFragmentView) {
        return (ImageView) myBaseFragmentView.findViewById(id);
    }

    protected ListView getLayoutObject(Globals.ListView objEnum, int id, View myBaseFragmentView) {
        return (ListView) myBaseFragmentView.findViewById(id);
    }

    protected Spinner getLayoutObject(Globals.Spinner objEnum, int id, View myBaseFragmentView) {
        return (Spinner) myBaseFragmentView.findViewById(id);
    }

    protected ImageButton getLayoutObject(Globals.ImageButton objEnum, int id, View myBaseFragmentView) {
        return (ImageButton) myBaseFragmentView.findViewById(id);
    }

    protected ScrollView getLayoutObject(Globals.ScrollView objEnum, int id, View myBaseFragmentView) {
        return (ScrollView) myBaseFragmentView.findViewById(id);
    }

    /**
     * Returns the WebView found inside the given view's hierarchy, or null when the ID is absent
     * there.
     */
    protected WebView getLayoutObject(Globals.WebView objEnum, int id, View myBaseFragmentView) {
        return (WebView) myBaseFragmentView.findViewById(id);
    }

    protected AutoCompleteTextView getLayoutObject(Globals.AutoCompleteTextView objEnum, int id, View myBaseFragmentView) {
        return (AutoCompleteTextView) myBaseFragmentView.findViewById(id);
    }

    protected RadioButton getLayoutObject(Globals.RadioButton objEnum, int id, View myBaseFragmentView) {
        return (RadioButton) myBaseFragmentView.findViewById(id);
    }

    protected FrameLayout getLayoutObject(Globals.FrameLayout objEnum, int id, View myBaseFragmentView) {
        return (FrameLayout) myBaseFragmentView.findViewById(id);
    }

    protected TableLayout getLayoutObject(Globals.TableLayout objEnum, int id, View myBaseFragmentView) {
        return (TableLayout) myBaseFragmentView.findViewById(id);
    }

    protected TableRow getLayoutObject(Globals.TableRow objEnum, int id, View myBaseFragmentView) {
        return (TableRow) myBaseFragmentView.findViewById(id);
    }

    protected GridLayout getLayoutObject(Globals.GridLayout objEnum, int id, View myBaseFragmentView) {
        return (GridLayout) myBaseFragmentView.findViewById(id);
    }

    protected CheckBox getLayoutObject(Globals.CheckBox objEnum, int id, View myBaseFragmentView) {
        return (CheckBox) myBaseFragmentView.findViewById(id);
    }

    protected Switch getLayoutObject(Globals.Switch objEnum, int id, View myBaseFragmentView) {
        return (Switch) myBaseFragmentView.findViewById(id);
    }

    protected ToggleButton getLayoutObject(Globals.ToggleButton objEnum, int id, View myBaseFragmentView) {
        return (ToggleButton) myBaseFragmentView.findViewById(id);
    }

    protected ProgressBar getLayoutObject(Globals.ProgressBar objEnum, int id, View myBaseFragmentView) {
        return (ProgressBar) myBaseFragmentView.findViewById(id);
    }

    protected SeekBar getLayoutObject(Globals.SeekBar objEnum, int id, View myBaseFragmentView) {
        return (SeekBar) myBaseFragmentView.findViewById(id);
    }

    protected RatingBar getLayoutObject(Globals.RatingBar objEnum, int id, View myBaseFragmentView) {
        return (RatingBar) myBaseFragmentView.findViewById(id);
    }

    protected RadioGroup getLayoutObject(Globals.RadioGroup objEnum, int id, View myBaseFragmentView) {
        return (RadioGroup) myBaseFragmentView.findViewById(id);
    }

    protected GridView getLayoutObject(Globals.GridView objEnum, int id, View myBaseFragmentView) {
        return (GridView) myBaseFragmentView.findViewById(id);
    }

    protected ExpandableListView getLayoutObject(Globals.ExpandableListView objEnum, int id, View myBaseFragmentView) {
        return (ExpandableListView) myBaseFragmentView.findViewById(id);
    }

    protected HorizontalScrollView getLayoutObject(Globals.HorizontalScrollView objEnum, int id, View myBaseFragmentView) {
        return (HorizontalScrollView) myBaseFragmentView.findViewById(id);
    }

    protected SearchView getLayoutObject(Globals.SearchView objEnum, int id, View myBaseFragmentView) {
        return (SearchView) myBaseFragmentView.findViewById(id);
    }

    protected TabHost getLayoutObject(Globals.TabHost objEnum, int id, View myBaseFragmentView) {
        return (TabHost) myBaseFragmentView.findViewById(id);
    }

    protected SlidingDrawer getLayoutObject(Globals.SlidingDrawer objEnum, int id, View myBaseFragmentView) {
        return (SlidingDrawer) myBaseFragmentView.findViewById(id);
    }

    protected Gallery getLayoutObject(Globals.Gallery objEnum, int id, View myBaseFragmentView) {
        return (Gallery) myBaseFragmentView.findViewById(id);
    }

    /**
     * Lookup stays inside the supplied fragment view, so views with this ID in other fragments are
     * not found.
     */
    protected VideoView getLayoutObject(Globals.VideoView objEnum, int id, View myBaseFragmentView) {
        return (VideoView) myBaseFragmentView.findViewById(id);
    }

    protected TwoLineListItem getLayoutObject(Globals.TwoLineListItem objEnum, int id, View myBaseFragmentView) {
        return (TwoLineListItem) myBaseFragmentView.findViewById(id);
    }

    protected DialerFilter getLayoutObject(Globals.DialerFilter objEnum, int id, View myBaseFragmentView) {
        return (DialerFilter) myBaseFragmentView.findViewById(id);
    }

    protected TextClock getLayoutObject(Globals.TextClock objEnum, int id, View myBaseFragmentView) {
        return (TextClock) myBaseFragmentView.findViewById(id);
    }

    protected AnalogClock getLayoutObject(Globals.AnalogClock objEnum, int id, View myBaseFragmentView) {
        return (AnalogClock) myBaseFragmentView.findViewById(id);
    }

    protected DigitalClock getLayoutObject(Globals.DigitalClock objEnum, int id, View myBaseFragmentView) {
        return (DigitalClock) myBaseFragmentView.findViewById(id);
    }

    protected Chronometer getLayoutObject(Globals.Chronometer objEnum, int id, View myBaseFragmentView) {
        return (Chronometer) myBaseFragmentView.findViewById(id);
    }

    protected DatePicker getLayoutObject(Globals.DatePicker objEnum, int id, View myBaseFragmentView) {
        return (DatePicker) myBaseFragmentView.findViewById(id);
    }

    protected TimePicker getLayoutObject(Globals.TimePicker objEnum, int id, View myBaseFragmentView) {
        return (TimePicker) myBaseFragmentView.findViewById(id);
    }

    protected CalendarView getLayoutObject(Globals.CalendarView objEnum, int id, View myBaseFragmentView) {
        return (CalendarView) myBaseFragmentView.findViewById(id);
    }

    protected Space getLayoutObject(Globals.Space objEnum, int id, View myBaseFragmentView) {
        return (Space) myBaseFragmentView.findViewById(id);
    }

    protected CheckedTextView getLayoutObject(Globals.CheckedTextView objEnum, int id, View myBaseFragmentView) {
        return (CheckedTextView) myBaseFragmentView.findViewById(id);
    }

    protected QuickContactBadge getLayoutObject(Globals.QuickContactBadge objEnum, int id, View myBaseFragmentView) {
        return (QuickContactBadge) myBaseFragmentView.findViewById(id);
    }

    protected MultiAutoCompleteTextView getLayoutObject(Globals.MultiAutoCompleteTextView objEnum, int id, View myBaseFragmentView) {
        return (MultiAutoCompleteTextView) myBaseFragmentView.findViewById(id);
    }

    protected NumberPicker getLayoutObject(Globals.NumberPicker objEnum, int id, View myBaseFragmentView) {
        return (NumberPicker) myBaseFragmentView.findViewById(id);
    }

    protected ZoomButton getLayoutObject(Globals.ZoomButton objEnum, int id, View myBaseFragmentView) {
        return (ZoomButton) myBaseFragmentView.findViewById(id);
    }

    protected ZoomControls getLayoutObject(Globals.ZoomControls objEnum, int id, View myBaseFragmentView) {
        return (ZoomControls) myBaseFragmentView.findViewById(id);
    }

    protected MediaController getLayoutObject(Globals.MediaController objEnum, int id, View myBaseFragmentView) {
        return (MediaController) myBaseFragmentView.findViewById(id);
    }

    protected SurfaceView getLayoutObject(Globals.SurfaceView objEnum, int id, View myBaseFragmentView) {
        return (SurfaceView) myBaseFragmentView.findViewById(id);
    }

    protected TextureView getLayoutObject(Globals.TextureView objEnum, int id, View myBaseFragmentView) {
        return (TextureView) myBaseFragmentView.findViewById(id);
    }

    protected StackView getLayoutObject(Globals.StackView objEnum, int id, View myBaseFragmentView) {
        return (StackView) myBaseFragmentView.findViewById(id);
    }

    /**
     * As with the activity form, an inflated ViewStub can no longer be found by its own ID.
     */
    protected ViewStub getLayoutObject(Globals.ViewStub objEnum, int id, View myBaseFragmentView) {
        return (ViewStub) myBaseFragmentView.findViewById(id);
    }

    protected ViewAnimator getLayoutObject(Globals.ViewAnimator objEnum, int id, View myBaseFragmentView) {
        return (ViewAnimator) myBaseFragmentView.findViewById(id);
    }

    protected ViewFlipper getLayoutObject(Globals.ViewFlipper objEnum, int id, View myBaseFragmentView) {
        return (ViewFlipper) myBaseFragmentView.findViewById(id);
    }

    protected ViewSwitcher getLayoutObject(Globals.ViewSwitcher objEnum, int id, View myBaseFragmentView) {
        return (ViewSwitcher) myBaseFragmentView.findViewById(id);
    }

    protected ImageSwitcher getLayoutObject(Globals.ImageSwitcher objEnum, int id, View myBaseFragmentView) {
        return (ImageSwitcher) myBaseFragmentView.findViewById(id);
    }

    protected TextSwitcher getLayoutObject(Globals.TextSwitcher objEnum, int id, View myBaseFragmentView) {
        return (TextSwitcher) myBaseFragmentView.findViewById(id);
    }

    protected AdapterViewFlipper getLayoutObject(Globals.AdapterViewFlipper objEnum, int id, View myBaseFragmentView) {
        return (AdapterViewFlipper) myBaseFragmentView.findViewById(id);
    }

    /**
     * The cast to View changes nothing, so this matches the untyped fragment overload.
     */
    protected View getLayoutObject(Globals.View objEnum, int id, View myBaseFragmentView) {
        return (View) myBaseFragmentView.findViewById(id);
    }


    //endregion


    //endregion
}
