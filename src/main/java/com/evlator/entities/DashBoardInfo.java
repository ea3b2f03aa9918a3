/*
 * A plain mutable holder for one dashboard row: twelve int fields and fifteen String fields, each
 * paired with a getter that returns it as stored and a setter that replaces it. No method checks,
 * converts or copies a value, so whatever a caller sets, including a negative number or a null
 * String, is exactly what later getters return. A new object read before any setter gives zeros
 * and empty strings, never null.
 */
package com.evlator.entities;

/**
 * Row model for the DashBoardInfo table: one item with its category and subcategory, columns in the order StartActivity reads them.
 */
public class DashBoardInfo {

    /**
     * Category, subcategory and item each carry the same four ints (ID, view order, status and
     * display status), so one object holds the whole path from category down to item instead of
     * pointing to separate parent objects.
     */
    private int CategoryID = 0;
    /**
     * Nothing in this class sorts or compares by the view-order fields; they are stored numbers
     * only, and two rows may hold equal values.
     */
    private int CategoryViewOrder = 0;
    /**
     * The status and display-status fields are independent ints with no link between them, so
     * setting one never changes the other.
     */
    private int CategoryStatus = 0;
    private int CategoryDisplayStatus = 0;
    private int SubCategoryID = 0;
    private int SubCategoryViewOrder = 0;
    private int SubCategoryStatus = 0;
    private int SubCategoryDisplayStatus = 0;
    private int ItemID = 0;
    private int ItemViewOrder = 0;
    private int ItemStatus = 0;
    private int ItemDisplayStatus = 0;
    /**
     * Starting every String empty lets a reader call string methods on a field that was never set;
     * a setter given null removes that guarantee for its field.
     */
    private String CategoryCode = "";
    private String CategoryName = "";
    private String CategoryImage = "";
    private String SubCategoryCode = "";
    private String SubCategoryName = "";
    private String SubCategoryImage = "";
    private String ItemCode = "";
    private String ItemName = "";
    private String ItemImage = "";
    /**
     * Each Alt field stands apart from its base field: setting ItemName leaves ItemNameAlt as it
     * was, and no getter falls back from one to the other when one is empty.
     */
    private String ItemNameAlt = "";
    private String ItemDescription = "";
    private String ItemDescriptionAlt = "";
    private String ItemImageAlt = "";
    /**
     * The phone number and email are kept as plain text with no format check here.
     */
    private String ItemPhoneNumber = "";
    private String EmailID = "";


    public int getCategoryID() {
        return CategoryID;
    }

    /**
     * The setters return nothing, so calls cannot be chained; a caller filling a row sets each
     * field in its own statement.
     */
    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public int getCategoryViewOrder() {
        return CategoryViewOrder;
    }

    public void setCategoryViewOrder(int categoryViewOrder) {
        CategoryViewOrder = categoryViewOrder;
    }

    public int getCategoryStatus() {
        return CategoryStatus;
    }

    public void setCategoryStatus(int categoryStatus) {
        CategoryStatus = categoryStatus;
    }

    public int getCategoryDisplayStatus() {
        return CategoryDisplayStatus;
    }

    public void setCategoryDisplayStatus(int categoryDisplayStatus) {
        CategoryDisplayStatus = categoryDisplayStatus;
    }

    public int getSubCategoryID() {
        return SubCategoryID;
    }

    public void setSubCategoryID(int subCategoryID) {
        SubCategoryID = subCategoryID;
    }

    public int getSubCategoryViewOrder() {
        return SubCategoryViewOrder;
    }

    public void setSubCategoryViewOrder(int subCategoryViewOrder) {
        SubCategoryViewOrder = subCategoryViewOrder;
    }

    public int getSubCategoryStatus() {
        return SubCategoryStatus;
    }

    public void setSubCategoryStatus(int subCategoryStatus) {
        SubCategoryStatus = subCategoryStatus;
    }

    public int getSubCategoryDisplayStatus() {
        return SubCategoryDisplayStatus;
    }

    public void setSubCategoryDisplayStatus(int subCategoryDisplayStatus) {
        SubCategoryDisplayStatus = subCategoryDisplayStatus;
    }

    /**
     * The class defines no equals or hashCode, so two rows with the same ItemID are still
     * different objects to a collection, and duplicates are not merged here.
     */
    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int itemID) {
        ItemID = itemID;
    }

    public int getItemViewOrder() {
        return ItemViewOrder;
    }

    public void setItemViewOrder(int itemViewOrder) {
        ItemViewOrder = itemViewOrder;
    }

    public int getItemStatus() {
        return ItemStatus;
    }

    public void setItemStatus(int itemStatus) {
        ItemStatus = itemStatus;
    }

    public int getItemDisplayStatus() {
        return ItemDisplayStatus;
    }

    public void setItemDisplayStatus(int itemDisplayStatus) {
        ItemDisplayStatus = itemDisplayStatus;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getCategoryImage() {
        return CategoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        CategoryImage = categoryImage;
    }

    public String getSubCategoryCode() {
        return SubCategoryCode;
    }

    public void setSubCategoryCode(String subCategoryCode) {
        SubCategoryCode = subCategoryCode;
    }

    public String getSubCategoryName() {
        return SubCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        SubCategoryName = subCategoryName;
    }

    public String getSubCategoryImage() {
        return SubCategoryImage;
    }

    public void setSubCategoryImage(String subCategoryImage) {
        SubCategoryImage = subCategoryImage;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getItemImage() {
        return ItemImage;
    }

    public void setItemImage(String itemImage) {
        ItemImage = itemImage;
    }

    public String getItemNameAlt() {
        return ItemNameAlt;
    }

    public void setItemNameAlt(String itemNameAlt) {
        ItemNameAlt = itemNameAlt;
    }

    public String getItemDescription() {
        return ItemDescription;
    }

    public void setItemDescription(String itemDescription) {
        ItemDescription = itemDescription;
    }

    public String getItemDescriptionAlt() {
        return ItemDescriptionAlt;
    }

    public void setItemDescriptionAlt(String itemDescriptionAlt) {
        ItemDescriptionAlt = itemDescriptionAlt;
    }

    public String getItemImageAlt() {
        return ItemImageAlt;
    }

    public void setItemImageAlt(String itemImageAlt) {
        ItemImageAlt = itemImageAlt;
    }

    public String getItemPhoneNumber() {
        return ItemPhoneNumber;
    }

    public void setItemPhoneNumber(String itemPhoneNumber) {
        ItemPhoneNumber = itemPhoneNumber;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

}
