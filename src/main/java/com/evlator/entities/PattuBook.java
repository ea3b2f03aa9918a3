/*
 * Holds one row of the PattuBook table, with column-name constants that match its fields and plain
 * getters and setters. It implements Serializable, so a whole instance can go through Java
 * serialization, for example as an Intent extra.
 */
package com.evlator.entities;

import java.io.Serializable;

public class PattuBook implements Serializable {

    public static final String TB_Name = "PattuBook";

    /**
     * Constant values equal the field names, so each column key maps straight to its setter.
     */
    public static final String _ID = "ID";

    public static final String _CustomerID = "CustomerID";

    public static final String _Status = "Status";

    public static final String _SyncStatus = "SyncStatus";

    public static final String _TotalItemCount = "TotalItemCount";

    public static final String _OrderDate = "OrderDate";

    public static final String _TotalAmount = "TotalAmount";

    public static final String _VendorID = "VendorID";

    /**
     * Integer columns default to 0.
     */
    private int ID = 0;
    private int CustomerID = 0;
    private int Status = 0;
    private int SyncStatus = 0;
    private int TotalItemCount = 0;
    private int VendorID = 0;
    /**
     * OrderDate is kept as text with no format check; TotalAmount is the only field that is
     * neither an int nor a string.
     */
    private String OrderDate = "";
    private double TotalAmount = 0.0;


    public double getTotalAmount() {
        return TotalAmount;
    }

    /**
     * Stores the amount as given, with no rounding or sign check.
     */
    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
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

    public int getTotalItemCount() {
        return TotalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        TotalItemCount = totalItemCount;
    }

    public int getVendorID() {
        return VendorID;
    }

    public void setVendorID(int vendorID) {
        VendorID = vendorID;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

}
