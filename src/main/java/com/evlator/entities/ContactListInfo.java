package com.evlator.entities;

/**
 * Row model for the ContactListInfo table: a phone number already added to the device contacts.
 */
public class ContactListInfo {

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
