package com.evlator.entities;

/**
 * Row model for the ContactListInfo table: a phone number already added to the device contacts.
 */
public class ContactListInfo {

    public static final String TB_Name = "ContactListInfo";

    public static final String _ID = "ID";
    public static final String _PhoneNumber = "PhoneNumber";

    private int ID = 0;
    private String PhoneNumber = "";


    public int getID() {
        return ID;
    }

    public void setID(int iD) {
        ID = iD;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

}
