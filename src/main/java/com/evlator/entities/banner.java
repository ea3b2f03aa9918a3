/*
 * Holds one record of eight int fields and seven String fields, with a getter and setter for each
 * and no other logic. Public constants give the class name and each field name as strings that
 * callers can share instead of literals. Ints start at 0 and strings at the empty string, so a
 * freshly built object never returns null until a setter is handed null. Nothing links a constant
 * to its field in code, so renaming a field means updating its constant by hand.
 */
package com.evlator.entities;

public class banner {

    /**
     * TB_Name equals the class name; like every constant here it is inlined into callers at
     * compile time, so a changed value only reaches them after they are recompiled.
     */
    public static final String TB_Name="banner";

    public static final String _ID="ID";
    public static final String _BannerType="BannerType";
    public static final String _BannerOwnerID="BannerOwnerID";
    public static final String _CategoryID="CategoryID";
    public static final String _SubCategoryID="SubCategoryID";
    public static final String _ViewOrder="ViewOrder";
    public static final String _ViewCount="ViewCount";
    public static final String _Status="Status";
    public static final String _ImageUrl="ImageUrl";
    public static final String _BannerData="BannerData";
    public static final String _Website="Website";
    public static final String _PhoneNumber="PhoneNumber";
    public static final String _EmailID="EmailID";
    public static final String _LastAccessDate="LastAccessDate";
    public static final String _LastSyncDate="LastSyncDate";



    /**
     * Defaults are chosen so that getters on an untouched object return 0 or "", never null.
     */
    private int ID=0;
    private int BannerType=0;
    private int BannerOwnerID=0;
    private int CategoryID=0;
    private int SubCategoryID=0;
    private int ViewOrder=0;
    private int ViewCount=0;
    private int Status=0;
    private String ImageUrl="";
    private String BannerData="";
    private String Website="";
    private String PhoneNumber="";
    private String EmailID="";
    /**
     * Both dates are kept as plain text; nothing here parses or checks their format, so every
     * writer must use the same form for values to compare.
     */
    private String LastAccessDate="";
    private String LastSyncDate="";

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getBannerType() {
        return BannerType;
    }

    public void setBannerType(int bannerType) {
        BannerType = bannerType;
    }

    public int getBannerOwnerID() {
        return BannerOwnerID;
    }

    public void setBannerOwnerID(int bannerOwnerID) {
        BannerOwnerID = bannerOwnerID;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public int getSubCategoryID() {
        return SubCategoryID;
    }

    public void setSubCategoryID(int subCategoryID) {
        SubCategoryID = subCategoryID;
    }

    public int getViewOrder() {
        return ViewOrder;
    }

    public void setViewOrder(int viewOrder) {
        ViewOrder = viewOrder;
    }

    public int getViewCount() {
        return ViewCount;
    }

    /**
     * This replaces the stored count rather than adding to it, so code that counts views must
     * read, add and write the new total itself.
     */
    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * Any string is stored as given, including null or an empty value; no URL check happens here.
     */
    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getBannerData() {
        return BannerData;
    }

    public void setBannerData(String bannerData) {
        BannerData = bannerData;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public String getLastAccessDate() {
        return LastAccessDate;
    }

    public void setLastAccessDate(String lastAccessDate) {
        LastAccessDate = lastAccessDate;
    }

    public String getLastSyncDate() {
        return LastSyncDate;
    }

    public void setLastSyncDate(String lastSyncDate) {
        LastSyncDate = lastSyncDate;
    }
}
