/*
 * Holds one record of integer identifiers, a count, two status values and a double price, each
 * read and written through a plain getter and setter pair. The public string constants spell the
 * class name and each field name, so other code can refer to them without repeating literals.
 * Every field starts at zero, so an unset value reads back as 0 or 0.0.
 */
package com.evlator.entities;

public class PattuBookItems {
    /**
     * These are compile-time constants, so their text is copied into calling classes when they are
     * compiled; changing a value needs those callers rebuilt.
     */
    public static final String TB_Name="PattuBookItems";
    public static final String _ID="ID";
    public static final String _PattuBookID="PattuBookID";
    public static final String _ItemID="ItemID";
    public static final String _ItemCount="ItemCount";
    public static final String _ItemPrice ="ItemPrice";
    public static final String _Status="Status";
    public static final String _SyncStatus="SyncStatus";

    private int ID=0;
    private int PattuBookID=0;
    private int ItemID=0;
    private int ItemCount=0;
    private int Status=0;
    private int SyncStatus=0;
    private double ItemPrice=0;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getPattuBookID() {
        return PattuBookID;
    }

    public void setPattuBookID(int pattuBookID) {
        PattuBookID = pattuBookID;
    }

    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int itemID) {
        ItemID = itemID;
    }

    public int getItemCount() {
        return ItemCount;
    }

    /**
     * No range check happens here, so zero or negative counts are stored exactly as given.
     */
    public void setItemCount(int itemCount) {
        ItemCount = itemCount;
    }

    public double getItemPrice() {
        return ItemPrice;
    }

    public void setItemPrice(double itemPrice) {
        ItemPrice = itemPrice;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getSyncStatus() {
        return SyncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        SyncStatus = syncStatus;
    }
}
