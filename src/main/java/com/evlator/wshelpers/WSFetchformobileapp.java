/*
 * Wraps a set of SOAP 1.1 operations. Each one builds a ksoap2 request, usually attaches a
 * MobileAuthHeader built from global settings, and posts it to Globals.WS_URL.URL. It then reads a
 * Status block whose Code, and for some operations Flag, decides the boolean result. Several
 * operations also write to the local SQLite database through DatabaseHelper and DataManager: the
 * cached app status, the Config row at install, the dashboard and banner rows parsed from embedded
 * XML, and a contact-us row. Calls chain: AppInstal calls GetDashboard and, when a valid FCM token
 * exists, UpdateCustomerFCM, and GetDashboard always ends by calling GetAppStatusChecker. Failures
 * are caught inside each method and reported only through a false return, and for some operations
 * through Globals.ExceptionInfo.
 */
package com.evlator.wshelpers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.evlator.datamanagerhelpers.DataManager;
import com.evlator.datamanagerhelpers.DatabaseHelper;
import com.evlator.utilities.Globals;
import com.evlator.utilities.Utility;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Instance state is limited to the endpoint strings and the Context, but SOAP_ACTION is rewritten
 * by every operation, so two calls running at once on one instance share that field.
 */
public class WSFetchformobileapp {

    SoapObject SoapObjectResponse;
    SoapPrimitive SoapPrimitiveResponse;
    /**
     * Receives the SoapPrimitive body when a reply arrives as a bare value instead of a structured
     * object; the caller can inspect it after the method has returned false.
     */
    Object SoapResponse;
    /**
     * Used both as the request element namespace and as the prefix of the SOAP action, which is
     * formed as NAMESPACE + method name with no separator inserted, so any separator the service
     * expects has to be part of this string.
     */
    String NAMESPACE = "";
    String SOAP_ACTION = "";
    String URL = "";
    String AppWS_URL = "";
    Context context;

    /**
     * Leaves context null and NAMESPACE and URL empty, and does not reset the global status
     * fields, unlike the one-argument constructor.
     */
    public WSFetchformobileapp() {

    }


    /**
     * Resets the shared status and exception message in Globals so a message left by an earlier
     * instance is not read as the result of this one; operations set ExMessage only when they
     * fail.
     */
    public WSFetchformobileapp(Context context) {
        this.context = context;
        NAMESPACE = Globals.WS_URL.NAMESPACE;
        URL = Globals.WS_URL.URL;
        Globals.WSStatus = false;
        Globals.WSMeggage = "";
        Globals.ExceptionInfo.ExMessage = "";
    }

    /**
     * Sends the eight values as plain request properties and, on a structured reply, caches the
     * status in the AppStatus table and in Globals. Returns true only when Flag and Code are both
     * 1. Example: Flag=1, Code=0 stores a row with Status 0, sets Globals.AppStatus to false and
     * returns false. Any network or parsing exception, including a non-numeric Flag or Code, sets
     * ExceptionInfo to "Operation Timeout" and returns false.
     */
    public boolean GetAppStatusChecker(String Username, String Password, String AuthKey,
                                       String AppID, String AppKey,
                                       String DeviceType, String WSDL, String Version) {

        boolean MyBool = false;
        String METHOD_NAME = "GetAppStatusChecker";

        try {

            SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            // dotNet makes ksoap2 qualify the parameter elements with the namespace, and
            // implicitTypes stops it from writing type attributes on them; every operation in this
            // class uses the same pair of settings.
            envelope.implicitTypes = true;

            Request.addProperty("Username", Username);
            Request.addProperty("Password", Password);
            Request.addProperty("AuthKey", AuthKey);
            Request.addProperty("AppID", AppID);
            Request.addProperty("AppKey", AppKey);
            Request.addProperty("DeviceType", DeviceType);
            Request.addProperty("WSDL", WSDL);
            Request.addProperty("Version", Version);

            envelope.setOutputSoapObject(Request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

            //Begin:CustomHeader
            envelope.headerOut = new Element[1];
            // The header is rebuilt from Globals on every call, so a CustomerID stored by
            // AppInstal is sent by all later requests made through this method.
            envelope.headerOut[0] = buildAuthHeader();
            //End:CustomHeader

            try {
                SOAP_ACTION = NAMESPACE + METHOD_NAME;
                androidHttpTransport.call(SOAP_ACTION, envelope);
                androidHttpTransport.debug = true;

                // getResponse decides the branch: only a structured reply is parsed. bodyIn is the
                // method's response element, and property 0 is the result object that carries
                // Status.
                if (envelope.getResponse() instanceof SoapObject) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    SoapObject So = (SoapObject) result.getProperty(0);
                    SoapObject Status = (SoapObject) So.getProperty("Status");// "Status"
                    // Integer.parseInt throws on a missing or non-numeric value, which jumps to
                    // the catch below and skips both the cache write and the global update.
                    int Flag = Integer.parseInt(Status.getPropertyAsString("Flag"));
                    int Code = Integer.parseInt(Status.getPropertyAsString("Code"));
                    String Description = Status.getPropertyAsString("Description");

                    // Database errors are swallowed here so that Globals.AppStatusMSG and
                    // AppStatus are still set from the reply even when the cache cannot be
                    // written.
                    try{
                        DatabaseHelper databaseHelper = new DatabaseHelper(context);
                        SQLiteDatabase database = databaseHelper.getWritableDatabase();
                        DataManager dtmngr = new DataManager(context, database);

                        // Dropping and recreating AppStatus on every call leaves at most the
                        // single row inserted below, and GetOfflineStatus reads that row as the
                        // last known status.
                        String sTABLEAppStatus = " DROP TABLE IF EXISTS AppStatus;";
                        database.execSQL(sTABLEAppStatus);
                        String TABLE_SCHEMAAppStatus = "CREATE TABLE AppStatus (  info TEXT,Status Integer ); ";
                        database.execSQL(TABLE_SCHEMAAppStatus);
                        database.delete("AppStatus",null,null);

                        ContentValues vals = new ContentValues();
                        vals.put("info",Description);
                        // Column order matters to GetOfflineStatus, which reads column 0 and so
                        // expects info (the Description) to come first.
                        vals.put("Status",Code);

                        dtmngr.insertMember("AppStatus", vals);
                    }
                    catch (Exception e)
                    {

                    }

                    Globals.AppStatusMSG =Description;
                    // Cleared before the test so that a non-success answer overrides a true value
                    // left by an earlier call.
                    Globals.AppStatus =  false;
                    if (Flag == 1 && Code == 1) {
                        MyBool = true;
                        Globals.AppStatus = MyBool;
                    }

                } else if (envelope.getResponse() instanceof SoapPrimitive) {

                }
            } catch (Exception e) {
                Globals.ExceptionInfo.ExMessage = "Operation Timeout";
                Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
            }
        } catch (Exception e) {
            Globals.ExceptionInfo.ExMessage = "Operation Timeout";
            Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
        }
        return MyBool;
    }

    /**
     * Reads the cached AppStatus row without using the network. Returns true and sets
     * Globals.AppStatus to true whenever any row exists, whatever its Status value; for example, a
     * stored row ("text", 0) still yields true. A missing table or any other error is swallowed
     * and gives false.
     */
    public boolean GetOfflineStatus() {

        boolean MyBool = false;


        try{
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            SQLiteDatabase database = databaseHelper.getWritableDatabase();
            DataManager dataManager = new DataManager(context, database);
            // The condition 1=1 is true for every row, so the first row returned is whichever one
            // the query yields first; AppStatus is rebuilt to hold at most one row.
            Cursor statusCurasor = dataManager.getdatawithCursor("AppStatus","*"," 1=1 ","");
            if (statusCurasor != null && statusCurasor.moveToNext()) {
                MyBool=true;
                // Column 0 is info because of the column order in the CREATE TABLE statement in
                // GetAppStatusChecker.
                Globals.AppStatusMSG = statusCurasor.getString(0);
                Globals.AppStatus = true;
            }
            if (statusCurasor != null)
                statusCurasor.close();

            // The database is closed here because this method opened it; the cursor is closed
            // first.
            if(database.isOpen())
            {
                database.close();
            }

        }
        catch (Exception e)
        {

        }
        return MyBool;
    }

    /**
     * Registers this installation. The request carries fixed MCC and MNC values. On Flag 1 and
     * Code 1 it stores a Config row built from global settings plus the CustomerID returned in
     * InstallInfo. The final result is then that of GetDashboard, so install reports success only
     * if the first dashboard sync also succeeds. Any exception returns false right away.
     */
    public boolean AppInstal(Activity activity) {

        boolean MyBool = false;
        String METHOD_NAME = "AppInstal";

        try {

            SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.implicitTypes = true;
            /*Begin :  Parameters*/
            try {
                Request.addProperty("MCC", "123");
                Request.addProperty("MNC", "123");

            } catch (Exception e) {

                Request.addProperty("MCC", "123");
                Request.addProperty("MNC", "123");
            }

            envelope.setOutputSoapObject(Request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

            //Begin:CustomHeader
            envelope.headerOut = new Element[1];
            envelope.headerOut[0] = buildAuthHeader();
            //End:CustomHeader
            try {
                SOAP_ACTION = NAMESPACE + METHOD_NAME;
                androidHttpTransport.call(SOAP_ACTION, envelope);
                androidHttpTransport.debug = true;

                if (envelope.getResponse() instanceof SoapObject) {
                    SoapObject result = (SoapObject) envelope.bodyIn;

                    SoapObject Status = (SoapObject) ((SoapObject) result.getProperty(0)).getProperty("Status");// "Status"
                    // getPropertySafelyAsString returns an empty string when Flag is absent,
                    // parseInt rejects that, and the method returns false through the catch.
                    int Flag = Integer.parseInt(Status.getPropertySafelyAsString("Flag"));
                    int Code = Integer.parseInt(Status.getPropertyAsString("Code"));
                    String Description = Status.getPropertyAsString("Description");
                    int Steps = Integer.parseInt(Status.getPropertyAsString("Steps"));

                    // InstallInfo is read before the Flag test, so a reply without it throws and
                    // returns false even if the status was a failure.
                    SoapObject InstallInfo = (SoapObject) ((SoapObject) result.getProperty(0)).getProperty("InstallInfo");// "InstallInfo"

                    if (Flag == 1) {

                        if (Code == 1) {

                            DatabaseHelper databaseHelper = new DatabaseHelper(context);
                            SQLiteDatabase database = databaseHelper.getWritableDatabase();
                            DataManager dtmngr = new DataManager(context, database);

                            // Stays -1 unless insertMember returns a positive row id, which is the
                            // only path to GetDashboard below.
                            long Id = -1;

                            ContentValues vals = new ContentValues();

                            vals.put("apptypeid", Globals.AuthHeaderVariables.AppTypeID);
                            vals.put("channelid", Globals.AuthHeaderVariables.ChannelID);
                            vals.put("customerid", InstallInfo.getPropertySafelyAsString("CustomerID"));
                            // Setting the global CustomerID here is what makes the headers of
                            // GetDashboard and UpdateCustomerFCM, built later, carry the new
                            // customer.
                            Globals.AuthHeaderVariables.CustomerID = InstallInfo.getPropertySafelyAsString("CustomerID");
                            vals.put("deviceid", Globals.AuthHeaderVariables.DeviceID);
                            vals.put("devicetype", Globals.AuthHeaderVariables.DeviceType);
                            vals.put("email", Utility.GetEmailID(activity,context));
                            // The language is forced to English before it is stored;
                            // buildAuthHeader also sends Globals.English, whatever value is stored
                            // here.
                            Globals.AuthHeaderVariables.Language = Globals.English;
                            vals.put("language", Globals.AuthHeaderVariables.Language);
                            // Left empty at install; GetDashboard later replaces it with the
                            // UpdatedOn value from the server.
                            vals.put("lastupdated", "");
                            vals.put("macaddress", Globals.AuthHeaderVariables.MacAddress);
                            vals.put("mobileno", Globals.AuthHeaderVariables.MobileNumber);
                            vals.put("version", Globals.AuthHeaderVariables.Version);
                            vals.put("wsdlkey", Globals.AuthHeaderVariables.WSDLKey);

                            Id = dtmngr.insertMember("Config", vals);
                            // Closed right after the insert because GetDashboard opens its own
                            // database handle.
                            database.close();

                            if (Id > 0) {
                                MyBool = true;
                                // The true set on the line above is overwritten by the dashboard
                                // result. GetDashboard is called with an empty LastUpdated. The
                                // result of the FCM update below does not change the return value.
                                MyBool = GetDashboard("");
                                if (Globals.hasValidFCM) {
                                    UpdateCustomerFCM(Globals.FCMToken);
                                }
                            }
                        }

                    } else {
                        // The Flag 1 case with a Code other than 1 also ends as false, because
                        // MyBool keeps its initial value.
                        MyBool = false;
                    }

                } else if (envelope.getResponse() instanceof SoapPrimitive) {
                    // A bare-value reply is kept in SoapResponse and the method returns false.
                    SoapPrimitive ErrorObject = (SoapPrimitive) envelope.getResponse();
                    SoapResponse = ErrorObject;
                } else {
                    Toast.makeText(context, "else ", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return MyBool;
    }

    /**
     * Syncs the dashboard. On Flag 1 with any Code except 9 it clears DashBoardInfo and
     * BannerInfo. On Code 1 it refills them from two XML strings in the reply and stores UpdatedOn
     * in Config.lastupdated. It returns true only on that full path or when the reply is a bare
     * value. Example: Flag=1, Code=9 keeps the cached rows and returns false. Flag=1, Code=2
     * empties both tables and returns false. In every case it then refreshes the app status
     * through GetAppStatusChecker.
     */
    public boolean GetDashboard(String LastUpdated) {

        boolean returnval = false;
        String MethodName = "GetDashboard";

        SoapSerializationEnvelope envoEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        SoapObject request = new SoapObject(NAMESPACE, MethodName);

        envoEnvelope.setOutputSoapObject(request);
        envoEnvelope.dotNet = true;
        envoEnvelope.implicitTypes = true;

        request.addProperty("LastUpdated", LastUpdated);

        //Begin:CustomHeader
        envoEnvelope.headerOut = new Element[1];
        envoEnvelope.headerOut[0] = buildAuthHeader();
        //End:CustomHeader

        HttpTransportSE androhttp = new HttpTransportSE(URL);

        // The database is opened before the network call so that the clearing, the inserts, the
        // Config update and the final close below all use one handle.
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        DataManager dtmngr = new DataManager(context, database);
        // Reused only for the lastupdated column, so the Config update below touches that column
        // and nothing else.
        ContentValues vals = new ContentValues();

        try {
            SOAP_ACTION = NAMESPACE + MethodName;
            androhttp.debug = true;
            // GetDashboard and GetContactUs set this encoding style on their envelopes; the other
            // operations keep the ksoap2 default.
            envoEnvelope.encodingStyle = "http://www.w3.org/2001/XMLSchema";
            androhttp.call(SOAP_ACTION, envoEnvelope);

            if (envoEnvelope.getResponse() instanceof SoapObject) {
                SoapObject result = (SoapObject) envoEnvelope.bodyIn;

                SoapObject Status = (SoapObject) ((SoapObject) result.getProperty(0)).getProperty("Status");// "Status"
                int Flag = Integer.parseInt(Status.getPropertySafelyAsString("Flag"));
                int Code = Integer.parseInt(Status.getPropertyAsString("Code"));
                String Description = Status.getPropertyAsString("Description");
                int Steps = Integer.parseInt(Status.getPropertyAsString("Steps"));
                // UpdatedOn is read before the Flag test, so a reply without it throws, and the
                // method returns false without clearing any table.
                String UpdatedOn = ((SoapPrimitive) ((SoapObject) result.getProperty(0)).getProperty(
                        "UpdatedOn")).toString();

                if (Flag == 1) {

                    // The clearing is not in a transaction with the inserts, so an exception
                    // during parsing leaves the tables empty or holding only the rows inserted
                    // before the failure.
                    if(Code != 9)
                    {
                        database.delete("DashBoardInfo",null,null);
                        database.delete("BannerInfo",null,null);
                    }
                    if (Code == 1) {
                        String DashBoardServices = ((SoapPrimitive) ((SoapObject) result.getProperty(0)
                        ).getProperty("DashBoardServices")).toString();
                        // DashBoardServices is an XML document carried as text inside a string
                        // property; a blank value skips dashboard parsing but still lets banners
                        // and lastupdated be processed.
                        if (DashBoardServices != null && DashBoardServices.toString().trim().length() > 0) {
                            {
                                DocumentBuilder dcmntbldr = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                                InputSource is = new InputSource();
                                is.setCharacterStream(new StringReader(DashBoardServices.toString()));
                                Document doc = dcmntbldr.parse(is);

                                // getElementsByTagName returns every DashBoardInfo element at any
                                // depth, in document order, and each one becomes exactly one row.
                                NodeList nodes = doc.getElementsByTagName("DashBoardInfo");
                                for (int j = 0; j < nodes.getLength(); j++) {
                                    ContentValues val = new ContentValues();
                                    org.w3c.dom.Element ServicesDashBoardElement = (org.w3c.dom.Element) nodes.item(j);

                                    // The numeric fields go through parseInt. A missing child
                                    // yields "" from getDataFromXMLNode, and parseInt("") throws,
                                    // which leaves this loop for the outer catch. That skips
                                    // banners and lastupdated and returns false, although
                                    // GetAppStatusChecker still runs afterwards.
                                    val.put("CategoryID", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "CategoryID")));
                                    val.put("CategoryViewOrder", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "CategoryViewOrder")));
                                    val.put("CategoryStatus", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "CategoryStatus")));
                                    val.put("CategoryDisplayStatus", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "CategoryDisplayStatus")));
                                    val.put("SubCategoryID", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "SubCategoryID")));
                                    val.put("SubCategoryViewOrder", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "SubCategoryViewOrder")));
                                    val.put("SubCategoryStatus", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "SubCategoryStatus")));
                                    val.put("SubCategoryDisplayStatus", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "SubCategoryDisplayStatus")));
                                    val.put("ItemID", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "ItemID")));
                                    val.put("ItemViewOrder", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "ItemViewOrder")));
                                    val.put("ItemStatus", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "ItemStatus")));
                                    val.put("ItemDisplayStatus", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "ItemDisplayStatus")));
                                    // Text fields are stored as returned, with "" when the child
                                    // element is missing, so they never stop the loop.
                                    val.put("CategoryCode", getDataFromXMLNode(ServicesDashBoardElement, "CategoryCode"));
                                    val.put("CategoryName", getDataFromXMLNode(ServicesDashBoardElement, "CategoryName"));
                                    val.put("CategoryImage", getDataFromXMLNode(ServicesDashBoardElement, "CategoryImage"));
                                    val.put("SubCategoryCode", getDataFromXMLNode(ServicesDashBoardElement, "SubCategoryCode"));
                                    val.put("SubCategoryName", getDataFromXMLNode(ServicesDashBoardElement, "SubCategoryName"));
                                    val.put("SubCategoryImage", getDataFromXMLNode(ServicesDashBoardElement, "SubCategoryImage"));
                                    val.put("ItemCode", getDataFromXMLNode(ServicesDashBoardElement, "ItemCode"));
                                    val.put("ItemName", getDataFromXMLNode(ServicesDashBoardElement, "ItemName"));
                                    val.put("ItemImage", getDataFromXMLNode(ServicesDashBoardElement, "ItemImage"));
                                    val.put("ItemNameAlt", getDataFromXMLNode(ServicesDashBoardElement, "ItemNameAlt"));
                                    val.put("ItemDescription", getDataFromXMLNode(ServicesDashBoardElement, "ItemDescription"));
                                    val.put("ItemDescriptionAlt", getDataFromXMLNode(ServicesDashBoardElement, "ItemDescriptionAlt"));
                                    val.put("ItemImageAlt", getDataFromXMLNode(ServicesDashBoardElement, "ItemImageAlt"));
                                    val.put("ItemPhoneNumber", getDataFromXMLNode(ServicesDashBoardElement, "ItemPhoneNumber"));
                                    val.put("EmailID", getDataFromXMLNode(ServicesDashBoardElement, "EmailID"));

                                    dtmngr.insertMember("DashBoardInfo", val);
                                }
                            }
                        }

                        // The banner block has its own catch, so a malformed banner stops only the
                        // banners after it; the dashboard rows already stored and the lastupdated
                        // update below are still kept.
                        try{
                            String BannerDetails = ((SoapPrimitive) ((SoapObject) result.getProperty(0)
                            ).getProperty("BannerDetails")).toString();
                            if (BannerDetails != null && BannerDetails.toString().trim().length() > 0) {
                                {
                                    DocumentBuilder dcmntbldr = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                                    InputSource is = new InputSource();
                                    is.setCharacterStream(new StringReader(BannerDetails.toString()));
                                    Document doc = dcmntbldr.parse(is);

                                    // Each BannerInfo element becomes one BannerInfo row, and the
                                    // same rule applies: a missing numeric child ends banner
                                    // parsing, while a missing text child stores "".
                                    NodeList nodes = doc.getElementsByTagName("BannerInfo");

                                    for (int j = 0; j < nodes.getLength(); j++) {
                                        ContentValues val = new ContentValues();
                                        org.w3c.dom.Element ServicesDashBoardElement = (org.w3c.dom.Element) nodes.item(j);

                                        val.put("BannerOwnerID", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "BannerOwnerID")));
                                        val.put("BannerOwnerStatus", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "BannerOwnerStatus")));
                                        val.put("BannerID", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "BannerID")));
                                        val.put("BannerType", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "BannerType")));
                                        val.put("CategoryID", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "CategoryID")));
                                        val.put("SubCategoryID", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "SubCategoryID")));
                                        val.put("ViewOrder", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "ViewOrder")));
                                        val.put("ViewCount", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "ViewCount")));
                                        val.put("Status", Integer.parseInt(getDataFromXMLNode(ServicesDashBoardElement, "Status")));
                                        val.put("BannerOwnerName", getDataFromXMLNode(ServicesDashBoardElement, "BannerOwnerName"));
                                        val.put("ImageUrl", getDataFromXMLNode(ServicesDashBoardElement, "ImageUrl"));
                                        val.put("BannerData", getDataFromXMLNode(ServicesDashBoardElement, "BannerData"));
                                        val.put("Website", getDataFromXMLNode(ServicesDashBoardElement, "Website"));
                                        val.put("PhoneNumber", getDataFromXMLNode(ServicesDashBoardElement, "PhoneNumber"));
                                        val.put("EmailID", getDataFromXMLNode(ServicesDashBoardElement, "EmailID"));

                                        dtmngr.insertMember("BannerInfo", val);
                                    }
                                }
                            }
                        }
                        catch (Exception e)
                        {

                        }

                        // The update has no where clause, so it writes UpdatedOn into every Config
                        // row; this is the only place where a Code 1 reply sets the result to
                        // true.
                        try{
                            vals.put("lastupdated", UpdatedOn);
                            database.update("Config",vals,null, null);
                            returnval = true;
                        }
                        catch (Exception e)
                        {
                            returnval = false;
                        }

                    }

                }

            } else if (envoEnvelope.getResponse() instanceof SoapPrimitive) {
                // A bare-value reply counts as success and leaves the cached tables untouched.
                SoapPrimitive ErrorObject = (SoapPrimitive) envoEnvelope.getResponse();
                returnval = true;
            }

        } catch (Exception e) {
            returnval = false;
        }

        // Runs whatever the dashboard result was. WSDLKey is passed both as AppKey and as WSDL.
        // The returned boolean is not used; only its effect on Globals.AppStatus and on the
        // AppStatus table matters.
        try
        {
            GetAppStatusChecker(Globals.AppStatusCheckerVariables.AppStatus_Username
                    , Globals.AppStatusCheckerVariables.AppStatus_Password
                    , Globals.AppStatusCheckerVariables.AppStatus_AuthKey
                    , Globals.AuthHeaderVariables.AppTypeID
                    , Globals.AuthHeaderVariables.WSDLKey
                    , Globals.AuthHeaderVariables.DeviceType
                    , Globals.AuthHeaderVariables.WSDLKey
                    , Globals.AuthHeaderVariables.Version);

            // Closes the handle opened before the network call, and does so only after the status
            // check has finished.
            if(database.isOpen())
            {
                database.close();
            }
        }
        catch (Exception e)
        {

        }


        return returnval;
    }

    /**
     * Sends a customer message and returns true when Status.Code is 1; Flag is not examined.
     * Failures set ExceptionInfo to "Operation Timeout" and return false.
     */
    public boolean GetCustomerMessage(String Name, String MobileNumber, String EmailID, String Message) {

        boolean MyBool = false;
        String METHOD_NAME = "GetCustomerMessage";

        try {

            SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.implicitTypes = true;

            Request.addProperty("Name", Name);
            Request.addProperty("MobileNumber", MobileNumber);
            Request.addProperty("EmailID", EmailID);
            Request.addProperty("Message", Message);

            envelope.setOutputSoapObject(Request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

            //Begin:CustomHeader
            envelope.headerOut = new Element[1];
            envelope.headerOut[0] = buildAuthHeader();
            //End:CustomHeader

            try {
                SOAP_ACTION = NAMESPACE + METHOD_NAME;
                androidHttpTransport.call(SOAP_ACTION, envelope);
                androidHttpTransport.debug = true;

                if (envelope.getResponse() instanceof SoapObject) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    SoapObject So = (SoapObject) result.getProperty(0);
                    SoapObject Status = (SoapObject) So.getProperty("Status");// "Status"
                    int Code = Integer.parseInt(Status.getPropertyAsString("Code"));
                    String Description = Status.getPropertyAsString("Description");

                    if (Code == 1)
                        MyBool = true;
                } else if (envelope.getResponse() instanceof SoapPrimitive) {
                    SoapPrimitive ErrorObject = (SoapPrimitive) envelope.getResponse();
                    SoapResponse = ErrorObject;
                    // A bare-value reply is kept in SoapResponse and its text is shown in a long
                    // Toast; the method then returns false.
                    Toast.makeText(context, "else if" + ErrorObject.toString(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "else ", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Globals.ExceptionInfo.ExMessage = "Operation Timeout";
                Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
            }
        } catch (Exception e) {
            Globals.ExceptionInfo.ExMessage = "Operation Timeout";
            Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
        }
        return MyBool;
    }
    /**
     * The operation name is supplied by the caller, so any operation whose reply has the same
     * Status, UpdatedOn and ContactUsInfo shape can be used. Returns true for Flag 1 with Code 1,
     * even when no contact row is present, and for a bare-value reply. Exceptions are swallowed
     * and give false without setting ExceptionInfo.
     */
    public boolean GetContactUs(String MethodName,String LastUpdated)
    {
        boolean returnval = false;

        SoapSerializationEnvelope envoEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        SoapObject request = new SoapObject(NAMESPACE, MethodName);
        envoEnvelope.setOutputSoapObject(request);
        envoEnvelope.dotNet = true;
        envoEnvelope.implicitTypes = true;

        request.addProperty("LastUpdated", LastUpdated);

        HttpTransportSE androhttp = new HttpTransportSE(URL);

        //Begin:CustomHeader
        envoEnvelope.headerOut = new Element[1];
        envoEnvelope.headerOut[0] = buildAuthHeader();
        //End:CustomHeader

        try
        {
            SOAP_ACTION = NAMESPACE + MethodName;
            androhttp.debug = true;
            envoEnvelope.encodingStyle = "http://www.w3.org/2001/XMLSchema";
            androhttp.call(SOAP_ACTION, envoEnvelope);

            if (envoEnvelope.getResponse() instanceof SoapObject)
            {
                SoapObject result = (SoapObject) envoEnvelope.bodyIn;

                SoapObject Status = (SoapObject) ((SoapObject) result.getProperty(0)).getProperty("Status");// "Status"
                int Flag = Integer.parseInt(Status.getPropertySafelyAsString("Flag"));
                int Code = Integer.parseInt(Status.getPropertyAsString("Code"));
                String Description = Status.getPropertyAsString("Description");
                int Steps = Integer.parseInt(Status.getPropertyAsString("Steps"));
                String UpdatedOn = ((SoapPrimitive) ((SoapObject) result.getProperty(0)).getProperty(
                        "UpdatedOn")).toString();

                ContentValues val = new ContentValues();
                if (Flag == 1)
                {
                    if (Code == 1)
                    {

                        // The row is reached by position: ContactUsInfo's second child, then that
                        // child's first child, then its first child again. Each level checks only
                        // for a count above zero, so a ContactUsInfo with exactly one child throws
                        // at getProperty(1), and the method returns false.
                        SoapObject ContactUsInfo  = (SoapObject) ((SoapObject) result.getProperty(0)).getProperty("ContactUsInfo");

                        if (ContactUsInfo.getPropertyCount()>0) {

                            SoapObject ContactUsDiffgram  = (SoapObject)  ContactUsInfo.getProperty(1);

                            if (ContactUsDiffgram.getPropertyCount()>0) {

                                SoapObject ContactUsDataSet  = (SoapObject)  ContactUsDiffgram.getProperty(0);

                                if (ContactUsDataSet.getPropertyCount()>0) {

                                    SoapObject ContactUsRow = (SoapObject)  ContactUsDataSet.getProperty(0);

                                    if (ContactUsRow.getPropertyCount()>0) {
                                        DatabaseHelper databaseHelper = new DatabaseHelper(context);
                                        SQLiteDatabase database = databaseHelper.getWritableDatabase();
                                        DataManager dtmngr = new DataManager(context, database);
                                        // The old contact row is deleted only after a new row has
                                        // been found, so a reply with no row keeps the cached
                                        // contact details.
                                        database.delete("contactus",null,null);

                                        // The two-argument form supplies "" for any missing
                                        // column, so absent fields are stored as empty strings
                                        // instead of stopping the insert.
                                        val.put("Address", ContactUsRow.getPropertySafelyAsString("Address", ""));
                                        val.put("CompanyName", ContactUsRow.getPropertySafelyAsString("CompanyName", ""));
                                        val.put("EmailID", ContactUsRow.getPropertySafelyAsString("EmailID", ""));
                                        val.put("Facebook", ContactUsRow.getPropertySafelyAsString("Facebook", ""));
                                        val.put("Fax", ContactUsRow.getPropertySafelyAsString("Fax", ""));
                                        val.put("GooglePlus", ContactUsRow.getPropertySafelyAsString("GooglePlus", ""));
                                        val.put("Instagram", ContactUsRow.getPropertySafelyAsString("Instagram", ""));
                                        val.put("LastUpdatedDataSync", ContactUsRow.getPropertySafelyAsString("LastUpdatedDataSync", ""));
                                        val.put("LinkedIn", ContactUsRow.getPropertySafelyAsString("LinkedIn", ""));
                                        val.put("PhoneNumber", ContactUsRow.getPropertySafelyAsString("PhoneNumber", ""));
                                        val.put("Twitter", ContactUsRow.getPropertySafelyAsString("Twitter", ""));
                                        val.put("Website", ContactUsRow.getPropertySafelyAsString("Website", ""));
                                        val.put("YouTube", ContactUsRow.getPropertySafelyAsString("YouTube", ""));
                                        dtmngr.insertMember("contactus", val);
                                        // Closed inside this branch because this is the only path
                                        // that opens the database.
                                        database.close();

                                    }
                                }
                            }

                        }
                        returnval = true;
                    }

                }

            } else if (envoEnvelope.getResponse() instanceof SoapPrimitive)
            {
                SoapPrimitive ErrorObject = (SoapPrimitive) envoEnvelope.getResponse();
                returnval = true;
            }
        }
        catch (Exception e)
        {

        }
        return returnval;
    }

    /**
     * Sends the registration id and returns true when Status.Code is 1. Unlike every other
     * operation here, it attaches no MobileAuthHeader. Failures set ExceptionInfo to "Operation
     * Timeout" and return false.
     */
    public boolean RegisterDeviceForNotification(String GCMRegID) {

        boolean MyBool = false;
        String METHOD_NAME = "RegisterDeviceForNotification";

        try {

            SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.implicitTypes = true;

            Request.addProperty("GCMRegID", GCMRegID);

            envelope.setOutputSoapObject(Request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

            try {
                SOAP_ACTION = NAMESPACE + METHOD_NAME;
                androidHttpTransport.call(SOAP_ACTION, envelope);
                androidHttpTransport.debug = true;

                if (envelope.getResponse() instanceof SoapObject) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    SoapObject So = (SoapObject) result.getProperty(0);
                    SoapObject Status = (SoapObject) So.getProperty("Status");// "Status"
                    int Code = Integer.parseInt(Status.getPropertyAsString("Code"));
                    String Description = Status.getPropertyAsString("Description");

                    if (Code == 1)
                        MyBool = true;
                } else if (envelope.getResponse() instanceof SoapPrimitive) {
                    SoapPrimitive ErrorObject = (SoapPrimitive) envelope.getResponse();
                    SoapResponse = ErrorObject;
                    Toast.makeText(context, "else if" + ErrorObject.toString(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "else ", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Globals.ExceptionInfo.ExMessage = "Operation Timeout";
                Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
            }
        } catch (Exception e) {
            Globals.ExceptionInfo.ExMessage = "Operation Timeout";
            Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
        }
        return MyBool;
    }

    /**
     * Returns the text of the first descendant element named NodeName, at any depth, or "" when
     * there is none. Example: an element containing <ItemName>Tea</ItemName> yields "Tea". When
     * the name is missing, item(0) is null and the helper below throws, and the catch turns that
     * into "".
     */
    private String getDataFromXMLNode(org.w3c.dom.Element element, String NodeName) {
        String s = "";
        try {
            org.w3c.dom.Element line = (org.w3c.dom.Element) element.getElementsByTagName(NodeName).item(0);
            s = getCharacterDataFromElement(line);
        } catch (Exception e) {

        }
        return s;
    }

    /**
     * Returns the data of the first child node only, and only when it is character data. An empty
     * element yields "". Text split across several nodes yields just the first part, and a leading
     * comment also counts, since DOM comments implement CharacterData.
     */
    private String getCharacterDataFromElement(org.w3c.dom.Element e) {
        Node child = e.getFirstChild();
        if (child instanceof CharacterData) {
            CharacterData cd = (CharacterData) child;
            return cd.getData();
        }
        return "";
    }

    /**
     * Builds a fresh MobileAuthHeader element with ten children in a fixed order, each taking its
     * text from Globals when the method is called. The Language child always carries
     * Globals.English, not AuthHeaderVariables.Language.
     */
    private Element buildAuthHeader() {
        // The blank Element instance serves only to call createElement, which returns the new
        // namespaced element that is actually used.
        Element h = new Element().createElement(NAMESPACE, "MobileAuthHeader");

        Element CustomerID = new Element().createElement(NAMESPACE, "CustomerID");
        CustomerID.addChild(org.kxml2.kdom.Node.TEXT, Globals.AuthHeaderVariables.CustomerID);
        h.addChild(org.kxml2.kdom.Node.ELEMENT, CustomerID);

        Element MacAddress = new Element().createElement(NAMESPACE, "MacAddress");
        MacAddress.addChild(org.kxml2.kdom.Node.TEXT, Globals.AuthHeaderVariables.MacAddress);
        h.addChild(org.kxml2.kdom.Node.ELEMENT, MacAddress);

        Element Language = new Element().createElement(NAMESPACE, "Language");
        Language.addChild(org.kxml2.kdom.Node.TEXT, Globals.English);
        h.addChild(org.kxml2.kdom.Node.ELEMENT, Language);

        Element AppTypeID = new Element().createElement(NAMESPACE, "AppTypeID");
        AppTypeID.addChild(org.kxml2.kdom.Node.TEXT, Globals.AuthHeaderVariables.AppTypeID);
        h.addChild(org.kxml2.kdom.Node.ELEMENT, AppTypeID);

        Element Version = new Element().createElement(NAMESPACE, "Version");
        Version.addChild(org.kxml2.kdom.Node.TEXT, Globals.AuthHeaderVariables.Version);
        h.addChild(org.kxml2.kdom.Node.ELEMENT, Version);

        Element WSDLKey = new Element().createElement(NAMESPACE, "WSDLKey");
        WSDLKey.addChild(org.kxml2.kdom.Node.TEXT, Globals.AuthHeaderVariables.WSDLKey);
        h.addChild(org.kxml2.kdom.Node.ELEMENT, WSDLKey);

        Element DeviceType = new Element().createElement(NAMESPACE, "DeviceType");
        DeviceType.addChild(org.kxml2.kdom.Node.TEXT, Globals.AuthHeaderVariables.DeviceType);
        h.addChild(org.kxml2.kdom.Node.ELEMENT, DeviceType);

        Element DeviceID = new Element().createElement(NAMESPACE, "DeviceID");
        DeviceID.addChild(org.kxml2.kdom.Node.TEXT, Globals.AuthHeaderVariables.DeviceID);
        h.addChild(org.kxml2.kdom.Node.ELEMENT, DeviceID);

        Element MobileNumber = new Element().createElement(NAMESPACE, "MobileNumber");
        MobileNumber.addChild(org.kxml2.kdom.Node.TEXT, Globals.AuthHeaderVariables.MobileNumber);
        h.addChild(org.kxml2.kdom.Node.ELEMENT, MobileNumber);

        Element ChannelID = new Element().createElement(NAMESPACE, "ChannelID");
        ChannelID.addChild(org.kxml2.kdom.Node.TEXT, Globals.AuthHeaderVariables.ChannelID);
        h.addChild(org.kxml2.kdom.Node.ELEMENT, ChannelID);

        return h;
    }

    /**
     * CategoryID and SubCategoryID are added as ints, and the other arguments as strings. The
     * result is true only when Status.Code is 1. Failures set ExceptionInfo to "Operation Timeout"
     * and return false.
     */
    public boolean SaveCustomerTrolls(int CategoryID, int SubCategoryID,String NameAlt, String DescriptionAlt,
                                      String PhoneNumber, String EmailID,String TrollImage) {

        boolean MyBool = false;
        String METHOD_NAME = "SaveCustomerTrolls";

        try {

            SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.implicitTypes = true;

            Request.addProperty("CategoryID", CategoryID);
            Request.addProperty("SubCategoryID", SubCategoryID);
            Request.addProperty("NameAlt", NameAlt);
            Request.addProperty("DescriptionAlt", DescriptionAlt);
            Request.addProperty("PhoneNumber", PhoneNumber);
            Request.addProperty("EmailID", EmailID);
            Request.addProperty("TrollImage", TrollImage);

            envelope.setOutputSoapObject(Request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

            //Begin:CustomHeader
            envelope.headerOut = new Element[1];
            envelope.headerOut[0] = buildAuthHeader();
            //End:CustomHeader

            try {
                SOAP_ACTION = NAMESPACE + METHOD_NAME;
                androidHttpTransport.call(SOAP_ACTION, envelope);
                androidHttpTransport.debug = true;

                if (envelope.getResponse() instanceof SoapObject) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    SoapObject So = (SoapObject) result.getProperty(0);
                    SoapObject Status = (SoapObject) So.getProperty("Status");// "Status"
                    int Code = Integer.parseInt(Status.getPropertyAsString("Code"));
                    String Description = Status.getPropertyAsString("Description");

                    if (Code == 1)
                        MyBool = true;
                } else if (envelope.getResponse() instanceof SoapPrimitive) {
                    SoapPrimitive ErrorObject = (SoapPrimitive) envelope.getResponse();
                    SoapResponse = ErrorObject;
                    Toast.makeText(context, "else if" + ErrorObject.toString(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "else ", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Globals.ExceptionInfo.ExMessage = "Operation Timeout";
                Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
            }
        } catch (Exception e) {
            Globals.ExceptionInfo.ExMessage = "Operation Timeout";
            Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
        }
        return MyBool;
    }

    /**
     * Submits the five values under the same property names as the parameters, including
     * TrollImage, and returns true only when Status.Code is 1. Failures set ExceptionInfo to
     * "Operation Timeout" and return false.
     */
    public boolean SaveCastingCalls(String Title, String SubTitle,String MobileNumber, String EmailID,String TrollImage) {

        boolean MyBool = false;
        String METHOD_NAME = "SaveCastingCalls";

        try {

            SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.implicitTypes = true;

            Request.addProperty("Title", Title);
            Request.addProperty("SubTitle", SubTitle);
            Request.addProperty("MobileNumber", MobileNumber);
            Request.addProperty("EmailID", EmailID);
            Request.addProperty("TrollImage", TrollImage);

            envelope.setOutputSoapObject(Request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

            //Begin:CustomHeader
            envelope.headerOut = new Element[1];
            envelope.headerOut[0] = buildAuthHeader();
            //End:CustomHeader

            try {
                SOAP_ACTION = NAMESPACE + METHOD_NAME;
                androidHttpTransport.call(SOAP_ACTION, envelope);
                androidHttpTransport.debug = true;

                if (envelope.getResponse() instanceof SoapObject) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    SoapObject So = (SoapObject) result.getProperty(0);
                    SoapObject Status = (SoapObject) So.getProperty("Status");// "Status"
                    int Code = Integer.parseInt(Status.getPropertyAsString("Code"));
                    String Description = Status.getPropertyAsString("Description");

                    if (Code == 1)
                    MyBool = true;
                } else if (envelope.getResponse() instanceof SoapPrimitive) {
                    SoapPrimitive ErrorObject = (SoapPrimitive) envelope.getResponse();
                    SoapResponse = ErrorObject;
                    Toast.makeText(context, "else if" + ErrorObject.toString(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "else ", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Globals.ExceptionInfo.ExMessage = "Operation Timeout";
                Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
            }
        } catch (Exception e) {
            Globals.ExceptionInfo.ExMessage = "Operation Timeout";
            Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
        }
        return MyBool;
    }

    /**
     * Sends the FCM token with the current auth header, so when AppInstal calls it after install,
     * the header already carries the new CustomerID. Returns true only when Status.Code is 1;
     * failures set ExceptionInfo to "Operation Timeout".
     */
    public boolean UpdateCustomerFCM(String FCMToken) {

        boolean MyBool = false;
        String METHOD_NAME = "UpdateCustomerFCM";

        try {

            SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.implicitTypes = true;

            Request.addProperty("FCMToken", FCMToken);

            envelope.setOutputSoapObject(Request);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

            //Begin:CustomHeader
            envelope.headerOut = new Element[1];
            // The header must be attached before the call, because it carries the customer
            // identity that this update is applied to on the server side.
            envelope.headerOut[0] = buildAuthHeader();
            //End:CustomHeader

            try {
                SOAP_ACTION = NAMESPACE + METHOD_NAME;
                androidHttpTransport.call(SOAP_ACTION, envelope);
                androidHttpTransport.debug = true;

                if (envelope.getResponse() instanceof SoapObject) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    SoapObject So = (SoapObject) result.getProperty(0);
                    SoapObject Status = (SoapObject) So.getProperty("Status");// "Status"
                    int Code = Integer.parseInt(Status.getPropertyAsString("Code"));
                    String Description = Status.getPropertyAsString("Description");

                    // Flag is not checked, so a reply with Code 1 counts as success whatever its
                    // Flag is.
                    if (Code == 1)
                        MyBool = true;
                } else if (envelope.getResponse() instanceof SoapPrimitive) {
                    SoapPrimitive ErrorObject = (SoapPrimitive) envelope.getResponse();
                    SoapResponse = ErrorObject;
                    Toast.makeText(context, "else if" + ErrorObject.toString(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "else ", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Globals.ExceptionInfo.ExMessage = "Operation Timeout";
                Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
            }
        } catch (Exception e) {
            Globals.ExceptionInfo.ExMessage = "Operation Timeout";
            Globals.ExceptionInfo.ExType = Globals.Exceptions.TimeoutException;
        }
        return MyBool;
    }
}
