/*
 * Holds one record of two int fields and five String fields, each with a getter and setter and no
 * other logic. Public constants give the class name and each field name as shared strings. Ints
 * start at 0 and strings at "", so an untouched object returns no nulls.
 */
package com.evlator.entities;

public class devicetype {
    public static final String TB_Name = "devicetype";
    public static final String _ID = "ID";
    public static final String _Name = "Name";
    public static final String _NameAlt = "NameAlt";
    public static final String _Description = "Description";
    public static final String _DescriptionAlt = "DescriptionAlt";
    public static final String _Status = "Status";
    public static final String _LastDataSyncDate = "LastDataSyncDate";
    private int ID = 0;
    private int Status = 0;
    private String Name = "";
    private String NameAlt = "";
    private String Description = "";
    private String DescriptionAlt = "";
    /**
     * LastDataSyncDate is plain text with no parsing or format check, so its form is whatever the
     * caller supplies.
     */
    private String LastDataSyncDate = "";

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

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNameAlt() {
        return NameAlt;
    }

    public void setNameAlt(String NameAlt) {
        this.NameAlt = NameAlt;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDescriptionAlt() {
        return DescriptionAlt;
    }

    /**
     * DescriptionAlt is independent of Description; setting one leaves the other as it was.
     */
    public void setDescriptionAlt(String DescriptionAlt) {
        this.DescriptionAlt = DescriptionAlt;
    }

    public String getLastDataSyncDate() {
        return LastDataSyncDate;
    }

    public void setLastDataSyncDate(String LastDataSyncDate) {
        this.LastDataSyncDate = LastDataSyncDate;
    }
}
