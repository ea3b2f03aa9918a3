/*
 * Holds one record of two int fields and six String fields, with getters and setters and no other
 * behaviour. It implements Serializable, so instances can be written and read through standard
 * Java object serialization; every field is an int or a String. Public constants name the class
 * and each field as strings. Ints start at 0 and strings at "".
 */
package com.evlator.entities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and earlier serialized forms stop reading back.
 */
public class customer implements Serializable {

    public static final String TB_Name="customer";
    public static final String _ID="ID";
    public static final String _CustomerCode="CustomerCode";
    public static final String _CustomerName="CustomerName";
    public static final String _Discount="Discount";
    public static final String _SalesEmplyeeCode="SalesEmplyeeCode";
    public static final String _BalanceAmount="BalanceAmount";
    public static final String _LastSupplyDate="LastSupplyDate";
    public static final String _Status="Status";

    private int ID=0;
    private int Status=0;
    private String CustomerCode="";
    private String CustomerName="";
    /**
     * Discount and BalanceAmount are text, not numbers; "" is their unset value, and any
     * arithmetic needs the caller to parse them first.
     */
    private String Discount="";
    private String SalesEmplyeeCode="";
    private String BalanceAmount="";
    private String LastSupplyDate="";

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String CustomerCode) {
        this.CustomerCode = CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String Discount) {
        this.Discount = Discount;
    }

    public String getSalesEmplyeeCode() {
        return SalesEmplyeeCode;
    }

    /**
     * The spelling SalesEmplyeeCode is shared with its constant's value, so a rename has to change
     * both and anything that reads that string.
     */
    public void setSalesEmplyeeCode(String SalesEmplyeeCode) {
        this.SalesEmplyeeCode = SalesEmplyeeCode;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public void setBalanceAmount(String BalanceAmount) {
        this.BalanceAmount = BalanceAmount;
    }

    public String getLastSupplyDate() {
        return LastSupplyDate;
    }

    public void setLastSupplyDate(String LastSupplyDate) {
        this.LastSupplyDate = LastSupplyDate;
    }
}
