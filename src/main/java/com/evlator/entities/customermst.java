/*
 * Holds one record of eleven int fields, fifteen String fields and two double fields, each with a
 * getter and setter and no other logic. Public constants give the class name and every field name
 * as strings, spelled exactly as the fields, including LastInsallID. Dates, keys and codes are all
 * plain text that this class neither parses nor checks, so callers set the format. Ints default to
 * 0, doubles to 0.0 and strings to "", so an untouched object never returns null. Setters store
 * whatever they receive, with no range or format checks, and no field is derived from another.
 */
package com.evlator.entities;

public class customermst {

    public static final String TB_Name = "customermst";
    public static final String _ID = "ID";
    public static final String _MobileNumber = "MobileNumber";
    public static final String _CivilID = "CivilID";
    public static final String _Name = "Name";
    public static final String _NameAlt = "NameAlt";
    public static final String _StartDate = "StartDate";
    public static final String _LastUpdateDate = "LastUpdateDate";
    public static final String _PresentDeviceType = "PresentDeviceType";
    public static final String _PresentDeviceData = "PresentDeviceData";
    public static final String _Status = "Status";
    public static final String _LastTranDate = "LastTranDate";
    /**
     * The constant's text matches the field name LastInsallID letter for letter; changing either
     * spelling alone breaks that match.
     */
    public static final String _LastInsallID = "LastInsallID";
    public static final String _LastVerificationKey = "LastVerificationKey";
    public static final String _IsRegistered = "IsRegistered";
    public static final String _Age = "Age";
    public static final String _Gender = "Gender";
    public static final String _EmailID = "EmailID";
    public static final String _SecPin = "SecPin";
    public static final String _SecPinChangedOn = "SecPinChangedOn";
    public static final String _GCMKey= "GCMKey";

    public static final String _CommissionProfileID= "CommissionProfileID";
    public static final String _CountryID= "CountryID";

    /**
     * MasterCustomerID, MasterEmailID and MasterStatus are separate from ID, EmailID and Status;
     * setting one never updates its counterpart.
     */
    public static final String _MasterCustomerID = "MasterCustomerID";
    public static final String _MasterEmailID = "MasterEmailID";
    public static final String _MasterStatus= "MasterStatus";

    public static final String _ROL= "ROL";
    public static final String _ROQ= "ROQ";

    public static final String _AppVersion = "AppVersion";

    /**
     * Ints start at 0 here, so a default object reads as Status 0, IsRegistered 0 and Age 0 rather
     * than as missing.
     */
    private int ID = 0;
    private int Age = 0;
    private int Gender = 0;
    private int MasterCustomerID = 0;
    private int PresentDeviceType = 0;
    private int Status = 0;
    private int MasterStatus = 0;
    private int LastInsallID = 0;
    private int CommissionProfileID = 0;
    private int CountryID = 0;
    /**
     * IsRegistered is an int, not a boolean, so any value can be stored; this class does not limit
     * it to 0 and 1.
     */
    private int IsRegistered = 0;
    private String MobileNumber = "";
    private String EmailID = "";
    private String CivilID = "";
    private String Name = "";
    private String NameAlt = "";
    private String MasterEmailID = "";
    /**
     * StartDate, LastUpdateDate and the other date fields are plain text; nothing here parses
     * them, so ordering or comparing them depends on all writers using one format.
     */
    private String StartDate = "";
    private String LastUpdateDate = "";
    private String PresentDeviceData = "";
    private String LastTranDate = "";
    private String LastVerificationKey = "";
    /**
     * SecPin is stored and returned exactly as set; no hashing, masking or check takes place in
     * this class.
     */
    private String SecPin = "";
    private String SecPinChangedOn = "";
    private String GCMKey = "";
    private String AppVersion = "";
    /**
     * ROL and ROQ are the only double fields; they start at 0.0 and accept any double, including
     * negatives.
     */
    private double ROL = 0;
    private double ROQ = 0;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getAge() {
        return Age;
    }

    /**
     * No range check, so zero or negative ages are stored as given.
     */
    public void setAge(int Age) {
        this.Age = Age;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public int getMasterCustomerID() {
        return MasterCustomerID;
    }

    public void setMasterCustomerID(int MasterCustomerID) {
        this.MasterCustomerID = MasterCustomerID;
    }

    public int getPresentDeviceType() {
        return PresentDeviceType;
    }

    public void setPresentDeviceType(int PresentDeviceType) {
        this.PresentDeviceType = PresentDeviceType;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getMasterStatus() {
        return MasterStatus;
    }

    public void setMasterStatus(int MasterStatus) {
        this.MasterStatus = MasterStatus;
    }

    public int getLastInsallID() {
        return LastInsallID;
    }

    public void setLastInsallID(int LastInsallID) {
        this.LastInsallID = LastInsallID;
    }

    public int getCommissionProfileID() {
        return CommissionProfileID;
    }

    public void setCommissionProfileID(int CommissionProfileID) {
        this.CommissionProfileID = CommissionProfileID;
    }

    public int getCountryID() {
        return CountryID;
    }

    public void setCountryID(int CountryID) {
        this.CountryID = CountryID;
    }

    public int getIsRegistered() {
        return IsRegistered;
    }

    /**
     * Stores the value unchanged; no other field, such as Status, is updated with it.
     */
    public void setIsRegistered(int IsRegistered) {
        this.IsRegistered = IsRegistered;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String EmailID) {
        this.EmailID = EmailID;
    }

    public String getCivilID() {
        return CivilID;
    }

    public void setCivilID(String CivilID) {
        this.CivilID = CivilID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNameAlt() {
        return NameAlt;
    }

    public void setNameAlt(String NameAlt) {
        this.NameAlt = NameAlt;
    }

    public String getMasterEmailID() {
        return MasterEmailID;
    }

    public void setMasterEmailID(String MasterEmailID) {
        this.MasterEmailID = MasterEmailID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getLastUpdateDate() {
        return LastUpdateDate;
    }

    public void setLastUpdateDate(String LastUpdateDate) {
        this.LastUpdateDate = LastUpdateDate;
    }

    public String getPresentDeviceData() {
        return PresentDeviceData;
    }

    public void setPresentDeviceData(String PresentDeviceData) {
        this.PresentDeviceData = PresentDeviceData;
    }

    public String getLastTranDate() {
        return LastTranDate;
    }

    public void setLastTranDate(String LastTranDate) {
        this.LastTranDate = LastTranDate;
    }

    public String getLastVerificationKey() {
        return LastVerificationKey;
    }

    public void setLastVerificationKey(String LastVerificationKey) {
        this.LastVerificationKey = LastVerificationKey;
    }

    public String getSecPin() {
        return SecPin;
    }

    public void setSecPin(String SecPin) {
        this.SecPin = SecPin;
    }

    public String getSecPinChangedOn() {
        return SecPinChangedOn;
    }

    public void setSecPinChangedOn(String SecPinChangedOn) {
        this.SecPinChangedOn = SecPinChangedOn;
    }

    public String getGCMKey() {
        return GCMKey;
    }

    public void setGCMKey(String GCMKey) {
        this.GCMKey = GCMKey;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public double getROL() {
        return ROL;
    }

    public void setROL(double ROL) {
        this.ROL = ROL;
    }

    public double getROQ() {
        return ROQ;
    }

    public void setROQ(double ROQ) {
        this.ROQ = ROQ;
    }
}
