/*
 * Holds one row of the contactus table: TB_Name and the underscore-prefixed constants name the
 * table and columns, each constant equal to the field it maps to, and plain getters and setters
 * read and write the fields. ID and AppID are ints that start at 0; the contact, social and
 * address entries are strings that start empty, and LastUpdatedDataSync is also kept as text.
 */
package com.evlator.entities;

public class ContactUs {

    /**
     * Table name used when building queries against this entity.
     */
    public static final String TB_Name = "contactus";

    /**
     * Column constants; each value matches the field name below, so keys and setters pair one to
     * one.
     */
    public static final String _ID = "ID";

    public static final String _AppID = "AppID";

    public static final String _CompanyName = "CompanyName";

    public static final String _CompanyNameAlt = "CompanyNameAlt";

    public static final String _PhoneNumber = "PhoneNumber";

    public static final String _Fax = "Fax";

    public static final String _EmailID = "EmailID";

    public static final String _Website = "Website";

    public static final String _Facebook = "Facebook";

    public static final String _Twitter = "Twitter";

    public static final String _YouTube = "YouTube";

    public static final String _GooglePlus = "GooglePlus";

    public static final String _LinkedIn = "LinkedIn";

    public static final String _Instagram = "Instagram";

    public static final String _LastUpdatedDataSync = "LastUpdatedDataSync";

    public static final String _Address = "Address";


    /**
     * Integer columns, 0 until set.
     */
    private int ID = 0;
    private int AppID = 0;
    /**
     * Text columns start as empty strings, so a fresh instance returns no null from any getter.
     */
    private String CompanyName = "";
    private String CompanyNameAlt = "";
    private String PhoneNumber = "";
    private String Fax = "";
    private String EmailID = "";
    private String Website = "";
    private String Facebook = "";
    private String Twitter = "";
    private String YouTube = "";
    private String GooglePlus = "";
    private String LinkedIn = "";
    private String Instagram = "";
    /**
     * The sync time is kept as an unparsed string; nothing here checks its format.
     */
    private String LastUpdatedDataSync = "";
    private String Address = "";


    public int getID() {
        return ID;
    }

    /**
     * Setters store values as given, without null or format checks.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public int getAppID() {
        return AppID;
    }

    public void setAppID(int appID) {
        AppID = appID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyNameAlt() {
        return CompanyNameAlt;
    }

    public void setCompanyNameAlt(String companyNameAlt) {
        CompanyNameAlt = companyNameAlt;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public String getFacebook() {
        return Facebook;
    }

    public void setFacebook(String facebook) {
        Facebook = facebook;
    }

    public String getTwitter() {
        return Twitter;
    }

    public void setTwitter(String twitter) {
        Twitter = twitter;
    }

    public String getYouTube() {
        return YouTube;
    }

    public void setYouTube(String youTube) {
        YouTube = youTube;
    }

    public String getGooglePlus() {
        return GooglePlus;
    }

    public void setGooglePlus(String googlePlus) {
        GooglePlus = googlePlus;
    }

    public String getLinkedIn() {
        return LinkedIn;
    }

    public void setLinkedIn(String linkedIn) {
        LinkedIn = linkedIn;
    }

    public String getInstagram() {
        return Instagram;
    }

    public void setInstagram(String instagram) {
        Instagram = instagram;
    }

    public String getLastUpdatedDataSync() {
        return LastUpdatedDataSync;
    }

    public void setLastUpdatedDataSync(String lastUpdatedDataSync) {
        LastUpdatedDataSync = lastUpdatedDataSync;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

}
