/*
 * Holds one row of the BannerInfo table. TB_Name and the underscore-prefixed constants give the
 * table and column names for queries and ContentValues, and each constant's string equals the name
 * of the private field it matches, which has its own getter and setter. Int fields start at 0 and
 * strings start empty, so a fresh instance returns no nulls.
 */
package com.evlator.entities;

public class BannerInfo {

    /**
     * Table name used when building queries against this entity.
     */
    public static final String TB_Name = "BannerInfo";

    /**
     * Column-name constants; the text after the underscore matches the field name below, so each
     * cursor column or ContentValues key maps to exactly one setter.
     */
    public static final String _BannerOwnerID = "BannerOwnerID";

    public static final String _BannerOwnerStatus = "BannerOwnerStatus";

    public static final String _BannerID = "BannerID";

    public static final String _BannerType = "BannerType";

    public static final String _CategoryID = "CategoryID";

    public static final String _SubCategoryID = "SubCategoryID";

    public static final String _ViewOrder = "ViewOrder";

    public static final String _ViewCount = "ViewCount";

    public static final String _Status = "Status";

    public static final String _BannerOwnerName = "BannerOwnerName";

    public static final String _ImageUrl = "ImageUrl";

    public static final String _BannerData = "BannerData";

    public static final String _Website = "Website";

    public static final String _PhoneNumber = "PhoneNumber";

    public static final String _EmailID = "EmailID";


    /**
     * Integer columns; each stays 0 until a setter or a row load changes it.
     */
    private int BannerOwnerID = 0;
    private int BannerOwnerStatus = 0;
    private int BannerID = 0;
    private int BannerType = 0;
    private int CategoryID = 0;
    private int SubCategoryID = 0;
    private int ViewOrder = 0;
    private int ViewCount = 0;
    private int Status = 0;
    /**
     * Text columns default to empty strings, so string methods on them cannot hit null unless a
     * setter stores null.
     */
    private String BannerOwnerName = "";
    private String ImageUrl = "";
    private String BannerData = "";
    private String Website = "";
    private String PhoneNumber = "";
    private String EmailID = "";


    public int getBannerOwnerID() {
        return BannerOwnerID;
    }

    /**
     * Setters store the value as given, with no range, null or format check.
     */
    public void setBannerOwnerID(int bannerOwnerID) {
        BannerOwnerID = bannerOwnerID;
    }

    public int getBannerOwnerStatus() {
        return BannerOwnerStatus;
    }

    public void setBannerOwnerStatus(int bannerOwnerStatus) {
        BannerOwnerStatus = bannerOwnerStatus;
    }

    public int getBannerID() {
        return BannerID;
    }

    public void setBannerID(int bannerID) {
        BannerID = bannerID;
    }

    public int getBannerType() {
        return BannerType;
    }

    public void setBannerType(int bannerType) {
        BannerType = bannerType;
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

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Status is a plain int; no allowed values are enforced here.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public String getBannerOwnerName() {
        return BannerOwnerName;
    }

    public void setBannerOwnerName(String bannerOwnerName) {
        BannerOwnerName = bannerOwnerName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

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

}
