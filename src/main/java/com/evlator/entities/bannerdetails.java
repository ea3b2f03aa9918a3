/*
 * Holds one record of four int identifiers and three String values, each with a getter and setter
 * and no other behaviour. Public constants give the class name and each field name as shared
 * strings. All ints start at 0 and all strings at "", so unset values never read back as null.
 */
package com.evlator.entities;

public class bannerdetails {
    public static final String TB_Name = "bannerdetails";
    public static final String _ID = "ID";
    public static final String _LocalBannerID = "LocalBannerID";
    public static final String _BannerID = "BannerID";
    public static final String _CustomerID = "CustomerID";
    public static final String _LastViewDate = "LastViewDate";
    public static final String _LastViewIP = "LastViewIP";
    public static final String _SyncDate = "SyncDate";
    /**
     * ID, LocalBannerID and BannerID are separate fields; setting one never updates another, so
     * callers must fill each of them.
     */
    private int ID = 0;
    private int LocalBannerID = 0;
    private int BannerID = 0;
    private int CustomerID = 0;
    private String LastViewDate = "";
    private String LastViewIP = "";
    private String SyncDate = "";

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getLocalBannerID() {
        return LocalBannerID;
    }

    public void setLocalBannerID(int LocalBannerID) {
        this.LocalBannerID = LocalBannerID;
    }

    public int getBannerID() {
        return BannerID;
    }

    public void setBannerID(int BannerID) {
        this.BannerID = BannerID;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String getLastViewDate() {
        return LastViewDate;
    }

    public void setLastViewDate(String LastViewDate) {
        this.LastViewDate = LastViewDate;
    }

    public String getLastViewIP() {
        return LastViewIP;
    }

    /**
     * The value is plain text with no format check, so any string, including an empty one, is
     * accepted.
     */
    public void setLastViewIP(String LastViewIP) {
        this.LastViewIP = LastViewIP;
    }

    public String getSyncDate() {
        return SyncDate;
    }

    public void setSyncDate(String SyncDate) {
        this.SyncDate = SyncDate;
    }
}
