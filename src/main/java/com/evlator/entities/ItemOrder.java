/*
 * Holds one row of the ItemOrder table: TB_Name and the underscore-prefixed constants name the
 * table and columns, matching the field names, and getters and setters give access to the fields.
 * Ints default to 0 and strings to empty.
 */
package com.evlator.entities;

public class ItemOrder {

    public static final String TB_Name = "ItemOrder";

    public static final String _ID = "ID";

    public static final String _Status = "Status";

    public static final String _ItemCount = "ItemCount";

    public static final String _SyncStatus = "SyncStatus";

    public static final String _CustomerID = "CustomerID";

    public static final String _ItemCode = "ItemCode";

    public static final String _ItemName = "ItemName";

    public static final String _ShortName = "ShortName";

    public static final String _StockQuantity = "StockQuantity";

    public static final String _Tax = "Tax";

    public static final String _MRP = "MRP";

    /**
     * Integer columns, including SyncStatus and CustomerID, default to 0; no allowed values are
     * enforced.
     */
    private int ID = 0;
    private int Status = 0;
    private int ItemCount = 0;
    private int SyncStatus = 0;
    private int CustomerID = 0;
    private String ItemCode = "";
    private String ItemName = "";
    private String ShortName = "";
    /**
     * StockQuantity, Tax and MRP are held as strings, so any arithmetic needs parsing first, and
     * the empty default does not parse as a number.
     */
    private String StockQuantity = "";
    private String Tax = "";
    private String MRP = "";


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public void setItemCount(int itemCount) {
        ItemCount = itemCount;
    }

    public int getSyncStatus() {
        return SyncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        SyncStatus = syncStatus;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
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

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    public String getStockQuantity() {
        return StockQuantity;
    }

    /**
     * Stored as given; a non-numeric string is accepted.
     */
    public void setStockQuantity(String stockQuantity) {
        StockQuantity = stockQuantity;
    }

    public String getTax() {
        return Tax;
    }

    public void setTax(String tax) {
        Tax = tax;
    }

    public String getMRP() {
        return MRP;
    }

    /**
     * Uses this.MRP because the parameter has the same name as the field.
     */
    public void setMRP(String MRP) {
        this.MRP = MRP;
    }


}
