/*
 * Holds process-wide mutable state as public static fields, grouped into nested static classes:
 * web-service endpoint, request header values, app-status credentials, database location, the last
 * recorded exception, cached list data and messaging-token state. Nothing here computes anything;
 * other code writes these fields and reads them back later, so each value is shared by every
 * caller in the process. No field is guarded by synchronization, so a value written on one thread
 * and read on another relies entirely on the callers for ordering.
 */
package com.evlator.utilities;

import com.evlator.entities.BannerInfo;
import com.evlator.entities.ContactListInfo;
import com.evlator.entities.ContactUs;
import com.evlator.entities.DashBoardInfo;
import com.evlator.entities.item;

import java.util.ArrayList;

public class Globals {

    public static final String AESCryptPassword = "AES_PASSWORD_PLACEHOLDER";


    /**
     * Both fields stay null until some caller assigns them, so any code reading them before that
     * point gets null.
     */
    public static class WS_URL {
        public static String URL;
        public static String NAMESPACE;
    }

    /**
     * Starts false and WSMeggage starts empty, so a reader sees a failed state with no message
     * until a call records its outcome.
     */
    public static boolean WSStatus = false;
    public static String WSMeggage = "";

    /**
     * Unlike WSStatus, this starts true, so the app counts as allowed to run until something sets
     * it false.
     */
    public static boolean AppStatus = true;
    public static String AppStatusMSG = "";


    public static final String APPNAME = "Troll Share App";
    public static final String TAG = "TrollShareApp";

    /**
     * Every field starts null; callers must fill the ones they send before building a request
     * header.
     */
    public static class AuthHeaderVariables {
        public static String MacAddress;
        public static String DeviceType;
        public static String DeviceID;
        public static String Language;
        public static String WSDLKey;
        public static String CustomerID;
        public static String MobileNumber;
        public static String ChannelID;
        public static String AppTypeID;
        public static String Version;
    }

    /**
     * All three start null and are only as current as the last assignment.
     */
    public static class AppStatusCheckerVariables {
        public static String AppStatus_Username;
        public static String AppStatus_Password;
        public static String AppStatus_AuthKey;
    }

    public static class DataBase {
        public static final String DATABASE_NAME = "trollshare";
        public static final String DATABASE_PATH = "/data/data/com.evlator.castingcalls/databases/";
    }

    public static class StatusCodes {

    }

    /**
     * Each single-constant enum from here on shares its name with an Android widget class, so
     * inside Globals, or wherever code writes Globals.Button and similar, the name resolves to the
     * enum and not to the widget.
     */
    public enum View {
        View
    }

    public enum requestFocus {
        requestFocus
    }

    public enum AdapterViewFlipper {
        AdapterViewFlipper
    }

    public enum TextSwitcher {
        TextSwitcher
    }

    public enum ImageSwitcher {
        ImageSwitcher
    }

    public enum ViewSwitcher {
        ViewSwitcher
    }

    public enum ViewFlipper {
        ViewFlipper
    }

    public enum ViewAnimator {
        ViewAnimator
    }

    public enum ViewStub {
        ViewStub
    }

    public enum StackView {
        StackView
    }

    public enum TextureView {
        TextureView
    }


    public enum SurfaceView {
        SurfaceView
    }

    public enum MediaController {
        MediaController
    }

    public enum ZoomControls {
        ZoomControls
    }

    public enum ZoomButton {
        ZoomButton
    }

    public enum NumberPicker {
        NumberPicker
    }


    public enum MultiAutoCompleteTextView {
        MultiAutoCompleteTextView
    }

    public enum QuickContactBadge {
        QuickContactBadge
    }

    public enum CheckedTextView {
        CheckedTextView
    }

    public enum Space {
        Space
    }

    public enum CalendarView {
        CalendarView
    }

    public enum TimePicker {
        TimePicker
    }

    public enum DatePicker {
        DatePicker
    }

    public enum Chronometer {
        Chronometer
    }

    public enum DigitalClock {
        DigitalClock
    }

    public enum AnalogClock {
        AnalogClock
    }

    public enum TextClock {
        TextClock
    }

    public enum DialerFilter {
        DialerFilter
    }

    public enum TwoLineListItem {
        TwoLineListItem
    }

    public enum VideoView {
        VideoView
    }

    public enum Gallery {
        Gallery
    }

    public enum SlidingDrawer {
        SlidingDrawer
    }

    public enum TabHost {
        TabHost
    }

    public enum SearchView {
        SearchView
    }

    public enum HorizontalScrollView {
        HorizontalScrollView
    }

    public enum ExpandableListView {
        ExpandableListView
    }

    public enum GridView {
        GridView
    }

    public enum RadioGroup {
        RadioGroup
    }

    public enum RatingBar {
        RatingBar
    }

    public enum SeekBar {
        SeekBar
    }

    public enum ProgressBar {
        ProgressBar
    }

    public enum ToggleButton {
        ToggleButton
    }

    public enum Switch {
        Switch
    }

    public enum CheckBox {
        CheckBox
    }

    public enum GridLayout {
        GridLayout
    }

    public enum TableRow {
        TableRow
    }


    public enum TableLayout {
        TableLayout
    }

    public enum FrameLayout {
        FrameLayout
    }

    public enum RadioButton {
        RadioButton
    }

    public enum AutoCompleteTextView {
        AutoCompleteTextView
    }

    public enum WebView {
        WebView
    }

    public enum ScrollView {
        ScrollView
    }

    public enum ImageButton {
        ImageButton
    }

    public enum Spinner {
        Spinner
    }

    public enum ListView {
        ListView
    }

    public enum LinearLayout {
        LinearLayout
    }

    public enum RelativeLayout {
        RelativeLayout
    }

    public enum EditText {
        EditText
    }

    public enum TextView {
        TextView
    }

    public enum ImageView {
        ImageView
    }

    public enum Button {
        Button
    }

    /**
     * Records only the last exception noted: a later assignment overwrites the earlier type and
     * message.
     */
    public static class ExceptionInfo {
        /**
         * Null until set; the value is a tag from the Exceptions enum below, not the thrown
         * object.
         */
        public static Exceptions ExType;
        public static String ExMessage = "";
        /**
         * Defaults to the platform's built-in alert-dialog icon resource id.
         */
        public static int ExIcon = android.R.drawable.ic_dialog_alert;
    }

    /**
     * The constants copy the simple names of Java exception classes so a caught exception can be
     * tagged by kind.
     */
    public enum Exceptions {
        ArrayIndexOutOfBoundsException,
        ClassCastException,
        ClassNotFoundException,
        Error,
        Exception,
        IllegalArgumentException,
        IndexOutOfBoundsException,
        NoSuchFieldException,
        NullPointerException,
        NumberFormatException,
        RuntimeException,
        TimeoutException
    }

    /**
     * The lists are created once, when the class is first loaded, and are never replaced here, so
     * every reader shares the same instances; clearing or adding in one place changes what all
     * other screens see.
     */
    public static class DataList {
        public static ArrayList<DashBoardInfo> dashBoardInfo = new ArrayList<>();
        public static ArrayList<BannerInfo> bannerInfo = new ArrayList<>();
        public static ArrayList<item> itemArrayList = new ArrayList<>();
        public static ArrayList<ContactUs> contactUsInfo = new ArrayList<>();
        public static ArrayList<ContactListInfo> contactListInfo = new ArrayList<>();
    }

    /**
     * Kept as the String "0" rather than a number.
     */
    public static final String English = "0";


    /**
     * Starts false with an empty token; nothing here keeps the flag and the token consistent, so
     * callers must update both together.
     */
    public static boolean hasValidFCM = false;
    public static String FCMToken = "";


}
