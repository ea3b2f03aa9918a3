/*
 * Stacks screens inside one content container, builds a shared title bar and looks up views by id.
 * commitFragment adds each new screen to a Stack the caller owns, then either hides or removes the
 * fragment that was on top. setHeader wires the title bar's back, share and drawer buttons to the
 * static drawer held by BaseFragmentActivity. Nothing in this class assigns myBaseFragmentView,
 * act or context, so they must be set before the getLayoutObject overloads, keyboard hiding or
 * BackPressed are used. The typed getLayoutObject overloads differ only in the cast they return,
 * and the type argument itself is never read.
 */
package com.evlator.baseclasses;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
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
import com.evlator.castingcalls.R;
import com.evlator.utilities.Globals;
import com.evlator.utilities.Utility;

import java.util.Stack;

/**
 * Extends the support-library Fragment, so getFragmentManager in commitFragment returns a support
 * FragmentManager.
 */
public class BaseFragment extends Fragment {
    /**
     * Title-bar controls that setHeader fills in from the fragment's layout; they stay null until
     * it runs.
     */
    protected ImageButton imgbtn_emergency, imgbtn_slide;
    protected Button imgbtn_back, imgbtn_refresh;
    protected ProgressBar pgsbar_loading;

    /**
     * Also filled in by setHeader: the text title and the image shown in its place when the header
     * text is blank.
     */
    protected TextView txt_Name;
    protected ImageView img_Header;

    /**
     * Root view of the subclass layout; every getLayoutObject lookup searches its children, and
     * both keyboard-hiding calls use its window token.
     */
    protected View myBaseFragmentView;
    /**
     * Host activity, used for the support fragment manager in commitFragment and cast to
     * AppContainer in BackPressed.
     */
    protected FragmentActivity act;
    /**
     * Used by BackPressed to reach the input method service; commitFragment uses its own context
     * parameter instead.
     */
    protected Context context;

    protected boolean DrawerIsOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows fragment in R.id.content_frame and records it on FragmentStack, which this method
     * changes. Example: a stack of [A, B] with KeepPrev true ends as [A, B, C] with B hidden; with
     * KeepPrev false, B is popped and removed first, leaving [A, C]. Nothing happens while
     * Globals.AppStatus is false.
     */
    public void commitFragment(Context context, Fragment fragment, Bundle Argument, Stack<Fragment> FragmentStack, boolean KeepPrev) {
        if (Globals.AppStatus) {
            // Closes the soft keyboard before switching screens; a null view or service is
            // swallowed so the transaction still goes ahead.
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(myBaseFragmentView.getWindowToken(), 0);
            } catch (Exception e) {

            }

            // Arguments are set here, before the add below, because a fragment's arguments cannot
            // be replaced once it is attached and its state saved.
            fragment.setArguments(Argument);

            Fragment shown = null;

            // peek on an empty Stack throws EmptyStackException, so for the first screen shown
            // stays null and nothing is hidden.
            try {
                shown = FragmentStack.peek();
            } catch (Exception e) {

            }

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            // Custom animations apply only to operations added after them, so this call must come
            // before the add and hide.
            ft.setCustomAnimations(R.anim.anim_in, R.anim.anim_out);
            // Without KeepPrev the current top fragment is removed instead of kept in the stack
            if (!KeepPrev) {
                try {
                    if (FragmentStack.size() > 0) {
                        // The removal is a separate transaction committed ahead of ft, so it is
                        // queued first; commitAllowingStateLoss lets it run even after the
                        // activity state is saved.
                        FragmentTransaction removeFt = act.getSupportFragmentManager().beginTransaction();
                        Fragment popFragment = FragmentStack.pop();
                        removeFt.remove(popFragment);
                        removeFt.commitAllowingStateLoss();
                    }
                } catch (Exception e) {

                }
            }

            // Stack.push returns its argument, so the same fragment is both recorded on the stack
            // and added to the container.
            ft.add(R.id.content_frame, FragmentStack.push(fragment));
            // shown was read before any pop, so it is the fragment that was on top when the call
            // began.
            if (shown != null)
                ft.hide(shown);
            // A plain commit, unlike the removal above, so this one throws IllegalStateException
            // if called after the activity state is saved.
            ft.commit();
        }
    }


    /**
     * Does nothing in this class; any behaviour comes from an override.
     */
    public void Resume(BaseFragment fr) {

    }

    /**
     * Sets up the title bar inside myFragmentView and reports the screen name to AppContainer.
     * Header must be non-null because it is trimmed. txt_Name is found through getLayoutObject, so
     * myBaseFragmentView must already be set and contain R.id.txt_Name, even though the other
     * views come from myFragmentView. The act parameter shadows the field of the same name.
     */
    protected void setHeader(Activity act, View myFragmentView,
                             BaseFragment fr, String Header, boolean hideShare, boolean enableDrawer,
                             boolean showBanner) {
        try {
            // Class.toString gives "class " plus the full name, so the last dot-separated piece is
            // the simple name; for example, "class a.b.Foo" gives "Foo". A failed cast to
            // AppContainer is swallowed.
            String[] name = fr.getClass().toString().split("\\.");
            ((AppContainer) act).setAnalyticScreen(name[name.length - 1]);
        } catch (Exception e) {

        }
        // Unlocked first; the enableDrawer branch below then sets the final lock mode.
        BaseFragmentActivity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        img_Header = (ImageView) myFragmentView
                .findViewById(R.id.img_Header);
        txt_Name = getLayoutObject(
                Globals.TextView.TextView, R.id.txt_Name);
        imgbtn_back = (Button) myFragmentView
                .findViewById(R.id.imgbtn_back);
        imgbtn_emergency = (ImageButton) myFragmentView
                .findViewById(R.id.imgbtn_emergency);
        imgbtn_slide = (ImageButton) myFragmentView
                .findViewById(R.id.imgbtn_slide);
        imgbtn_refresh = (Button) myFragmentView
                .findViewById(R.id.imgbtn_refresh);

        // A marquee scrolls only while the TextView is selected and on a single line, so these
        // three settings work together.
        txt_Name.setSelected(true);
        txt_Name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txt_Name.setSingleLine(true);

        // With the drawer enabled, the slide button replaces the back button; otherwise the drawer
        // is locked closed so a swipe cannot open it.
        if (enableDrawer) {
            imgbtn_back.setVisibility(View.GONE);
            imgbtn_slide.setVisibility(View.VISIBLE);
            BaseFragmentActivity.mDrawerLayout
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            imgbtn_back.setVisibility(View.VISIBLE);
            imgbtn_slide.setVisibility(View.GONE);
            BaseFragmentActivity.mDrawerLayout
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        pgsbar_loading = (ProgressBar) myFragmentView
                .findViewById(R.id.pgsbar_loading);
        // Whitespace-only headers count as empty, so "  " hides the text and shows img_Header
        // instead.
        if (Header.trim().length() > 0) {
            txt_Name.setText(Header);
            txt_Name.setVisibility(View.VISIBLE);
            img_Header.setVisibility(View.GONE);
        } else {
            txt_Name.setVisibility(View.GONE);
            img_Header.setVisibility(View.VISIBLE);
        }

        // Goes through BackPressed so the keyboard is hidden before the activity handles the back
        // press.
        imgbtn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BackPressed();

            }
        });

        // Only the visibility changes; the click listener below is still attached.
        if (hideShare)
            imgbtn_emergency.setVisibility(View.GONE);


        imgbtn_emergency.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // act here is the Activity parameter, not the field.
                Utility.shareMyApp(act);

            }
        });


        imgbtn_slide.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The toggle follows the drawer's own state, which the static
                    // BaseFragmentActivity.DrawerIsOpen flag may no longer match after a recreate.
                    if (!BaseFragmentActivity.mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        BaseFragmentActivity.mDrawerLayout
                                .openDrawer(Gravity.LEFT);
                    } else {

                        BaseFragmentActivity.mDrawerLayout
                                .closeDrawer(Gravity.LEFT);
                    }
                } catch (Exception e) {
                    // A failure while toggling is shown as a toast of the exception text instead
                    // of propagating.
                    Utility.showToast(act, e.toString());
                }
            }
        });
    }

    /**
     * Hides the keyboard, then hands off to the activity's own back handling. Only the keyboard
     * step is guarded, so act must be a non-null AppContainer or the call at the end throws.
     */
    protected void BackPressed() {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(myBaseFragmentView.getWindowToken(), 0);
        } catch (Exception e) {

        }
        ((AppContainer) act).onBackPressed();

    }

    /**
     * Returns null when ID is not found under myBaseFragmentView, and throws NullPointerException
     * if that field was never set.
     */
    protected View getLayoutObject(int ID) {
        return myBaseFragmentView.findViewById(ID);
    }


    /**
     * The type argument only selects this overload. A view whose class extends Button also passes
     * the cast, so a CheckBox id works here; the id of an unrelated view throws
     * ClassCastException.
     */
    protected Button getLayoutObject(Globals.Button type, int ID) {
        return (Button) myBaseFragmentView.findViewById(ID);
    }

    /**
     * Button and EditText both extend TextView, so their ids also pass this cast; setHeader uses
     * this overload for txt_Name.
     */
    protected TextView getLayoutObject(Globals.TextView type, int ID) {
        return (TextView) myBaseFragmentView.findViewById(ID);
    }

    protected EditText getLayoutObject(Globals.EditText type, int ID) {
        return (EditText) myBaseFragmentView.findViewById(ID);
    }

    protected LinearLayout getLayoutObject(Globals.LinearLayout type, int ID) {
        return (LinearLayout) myBaseFragmentView.findViewById(ID);
    }


    protected RelativeLayout getLayoutObject(Globals.RelativeLayout type, int ID) {
        return (RelativeLayout) myBaseFragmentView.findViewById(ID);
    }

    /**
     * ImageButton extends ImageView, so the id of either passes this cast.
     */
    protected ImageView getLayoutObject(Globals.ImageView type, int ID) {
        return (ImageView) myBaseFragmentView.findViewById(ID);
    }

    protected ListView getLayoutObject(Globals.ListView type, int ID) {
        return (ListView) myBaseFragmentView.findViewById(ID);
    }

    protected Spinner getLayoutObject(Globals.Spinner type, int ID) {
        return (Spinner) myBaseFragmentView.findViewById(ID);
    }

    protected ImageButton getLayoutObject(Globals.ImageButton type, int ID) {
        return (ImageButton) myBaseFragmentView.findViewById(ID);
    }

    protected ScrollView getLayoutObject(Globals.ScrollView type, int ID) {
        return (ScrollView) myBaseFragmentView.findViewById(ID);
    }

    protected WebView getLayoutObject(Globals.WebView type, int ID) {
        return (WebView) myBaseFragmentView.findViewById(ID);
    }

    /**
     * AutoCompleteTextView extends EditText, so the EditText overload also accepts this id, with a
     * less specific return type.
     */
    protected AutoCompleteTextView getLayoutObject(Globals.AutoCompleteTextView type,
                                                   int ID) {
        return (AutoCompleteTextView) myBaseFragmentView.findViewById(ID);
    }

    protected RadioButton getLayoutObject(Globals.RadioButton type, int ID) {
        return (RadioButton) myBaseFragmentView.findViewById(ID);
    }

    protected FrameLayout getLayoutObject(Globals.FrameLayout type, int ID) {
        return (FrameLayout) myBaseFragmentView.findViewById(ID);
    }

    protected TableLayout getLayoutObject(Globals.TableLayout type, int ID) {
        return (TableLayout) myBaseFragmentView.findViewById(ID);
    }

    protected TableRow getLayoutObject(Globals.TableRow type, int ID) {
        return (TableRow) myBaseFragmentView.findViewById(ID);
    }

    protected GridLayout getLayoutObject(Globals.GridLayout type, int ID) {
        return (GridLayout) myBaseFragmentView.findViewById(ID);
    }

    /**
     * CheckBox, Switch and ToggleButton each extend CompoundButton and none extends another, so
     * passing one's id to another's overload throws ClassCastException.
     */
    protected CheckBox getLayoutObject(Globals.CheckBox type, int ID) {
        return (CheckBox) myBaseFragmentView.findViewById(ID);
    }

    protected Switch getLayoutObject(Globals.Switch type, int ID) {
        return (Switch) myBaseFragmentView.findViewById(ID);
    }

    protected ToggleButton getLayoutObject(Globals.ToggleButton type, int ID) {
        return (ToggleButton) myBaseFragmentView.findViewById(ID);
    }

    protected ProgressBar getLayoutObject(Globals.ProgressBar type, int ID) {
        return (ProgressBar) myBaseFragmentView.findViewById(ID);
    }

    protected SeekBar getLayoutObject(Globals.SeekBar type, int ID) {
        return (SeekBar) myBaseFragmentView.findViewById(ID);
    }

    protected RatingBar getLayoutObject(Globals.RatingBar type, int ID) {
        return (RatingBar) myBaseFragmentView.findViewById(ID);
    }

    protected RadioGroup getLayoutObject(Globals.RadioGroup type, int ID) {
        return (RadioGroup) myBaseFragmentView.findViewById(ID);
    }

    protected GridView getLayoutObject(Globals.GridView type, int ID) {
        return (GridView) myBaseFragmentView.findViewById(ID);
    }

    protected ExpandableListView getLayoutObject(Globals.ExpandableListView type, int ID) {
        return (ExpandableListView) myBaseFragmentView.findViewById(ID);
    }

    protected HorizontalScrollView getLayoutObject(Globals.HorizontalScrollView type,
                                                   int ID) {
        return (HorizontalScrollView) myBaseFragmentView.findViewById(ID);
    }

    protected SearchView getLayoutObject(Globals.SearchView type, int ID) {
        return (SearchView) myBaseFragmentView.findViewById(ID);
    }

    protected TabHost getLayoutObject(Globals.TabHost type, int ID) {
        return (TabHost) myBaseFragmentView.findViewById(ID);
    }

    protected SlidingDrawer getLayoutObject(Globals.SlidingDrawer type, int ID) {
        return (SlidingDrawer) myBaseFragmentView.findViewById(ID);
    }

    protected Gallery getLayoutObject(Globals.Gallery type, int ID) {
        return (Gallery) myBaseFragmentView.findViewById(ID);
    }

    protected VideoView getLayoutObject(Globals.VideoView type, int ID) {
        return (VideoView) myBaseFragmentView.findViewById(ID);
    }

    protected TwoLineListItem getLayoutObject(Globals.TwoLineListItem type, int ID) {
        return (TwoLineListItem) myBaseFragmentView.findViewById(ID);
    }

    protected DialerFilter getLayoutObject(Globals.DialerFilter type, int ID) {
        return (DialerFilter) myBaseFragmentView.findViewById(ID);
    }

    protected TextClock getLayoutObject(Globals.TextClock type, int ID) {
        return (TextClock) myBaseFragmentView.findViewById(ID);
    }

    protected AnalogClock getLayoutObject(Globals.AnalogClock type, int ID) {
        return (AnalogClock) myBaseFragmentView.findViewById(ID);
    }

    protected DigitalClock getLayoutObject(Globals.DigitalClock type, int ID) {
        return (DigitalClock) myBaseFragmentView.findViewById(ID);
    }

    protected Chronometer getLayoutObject(Globals.Chronometer type, int ID) {
        return (Chronometer) myBaseFragmentView.findViewById(ID);
    }

    protected DatePicker getLayoutObject(Globals.DatePicker type, int ID) {
        return (DatePicker) myBaseFragmentView.findViewById(ID);
    }

    protected TimePicker getLayoutObject(Globals.TimePicker type, int ID) {
        return (TimePicker) myBaseFragmentView.findViewById(ID);
    }

    protected CalendarView getLayoutObject(Globals.CalendarView type, int ID) {
        return (CalendarView) myBaseFragmentView.findViewById(ID);
    }

    protected Space getLayoutObject(Globals.Space type, int ID) {
        return (Space) myBaseFragmentView.findViewById(ID);
    }

    protected CheckedTextView getLayoutObject(Globals.CheckedTextView type, int ID) {
        return (CheckedTextView) myBaseFragmentView.findViewById(ID);
    }

    protected QuickContactBadge getLayoutObject(Globals.QuickContactBadge type, int ID) {
        return (QuickContactBadge) myBaseFragmentView.findViewById(ID);
    }

    protected MultiAutoCompleteTextView getLayoutObject(
            Globals.MultiAutoCompleteTextView type, int ID) {
        return (MultiAutoCompleteTextView) myBaseFragmentView.findViewById(ID);
    }

    protected NumberPicker getLayoutObject(Globals.NumberPicker type, int ID) {
        return (NumberPicker) myBaseFragmentView.findViewById(ID);
    }

    protected ZoomButton getLayoutObject(Globals.ZoomButton type, int ID) {
        return (ZoomButton) myBaseFragmentView.findViewById(ID);
    }

    protected ZoomControls getLayoutObject(Globals.ZoomControls type, int ID) {
        return (ZoomControls) myBaseFragmentView.findViewById(ID);
    }

    protected MediaController getLayoutObject(Globals.MediaController type, int ID) {
        return (MediaController) myBaseFragmentView.findViewById(ID);
    }

    protected SurfaceView getLayoutObject(Globals.SurfaceView type, int ID) {
        return (SurfaceView) myBaseFragmentView.findViewById(ID);
    }

    protected TextureView getLayoutObject(Globals.TextureView type, int ID) {
        return (TextureView) myBaseFragmentView.findViewById(ID);
    }

    protected StackView getLayoutObject(Globals.StackView type, int ID) {
        return (StackView) myBaseFragmentView.findViewById(ID);
    }

    /**
     * A ViewStub is found only before it is inflated; once inflated, the stub leaves the
     * hierarchy, so a later lookup no longer returns it.
     */
    protected ViewStub getLayoutObject(Globals.ViewStub type, int ID) {
        return (ViewStub) myBaseFragmentView.findViewById(ID);
    }

    /**
     * ViewFlipper and ViewSwitcher extend ViewAnimator, and ImageSwitcher and TextSwitcher extend
     * ViewSwitcher, so all their ids also pass this cast.
     */
    protected ViewAnimator getLayoutObject(Globals.ViewAnimator type, int ID) {
        return (ViewAnimator) myBaseFragmentView.findViewById(ID);
    }

    protected ViewFlipper getLayoutObject(Globals.ViewFlipper type, int ID) {
        return (ViewFlipper) myBaseFragmentView.findViewById(ID);
    }

    protected ViewSwitcher getLayoutObject(Globals.ViewSwitcher type, int ID) {
        return (ViewSwitcher) myBaseFragmentView.findViewById(ID);
    }

    protected ImageSwitcher getLayoutObject(Globals.ImageSwitcher type, int ID) {
        return (ImageSwitcher) myBaseFragmentView.findViewById(ID);
    }

    protected TextSwitcher getLayoutObject(Globals.TextSwitcher type, int ID) {
        return (TextSwitcher) myBaseFragmentView.findViewById(ID);
    }

    /**
     * AdapterViewFlipper does not extend ViewAnimator, so of these overloads only this one returns
     * it typed.
     */
    protected AdapterViewFlipper getLayoutObject(Globals.AdapterViewFlipper type, int ID) {
        return (AdapterViewFlipper) myBaseFragmentView.findViewById(ID);
    }


    /**
     * The same lookup as the single-argument overload, with no cast.
     */
    protected View getLayoutObject(Globals.View type, int ID) {
        return myBaseFragmentView.findViewById(ID);
    }


}
