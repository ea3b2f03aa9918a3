/*
 * Holds one record with the same field names, types and defaults as categorymst, each with a
 * getter and setter and no other logic. Public constants give the class name and each field name
 * as shared strings. The plain and Alt text pairs are stored separately, and ints start at 0 and
 * strings at "", so nothing reads back as null until a setter receives null.
 */
package com.evlator.entities;

/**
 * Shares no base type with categorymst, so a change to one class's fields or constants is not
 * carried to the other.
 */
public class client {
    public static final String TB_Name = "client";
    public static final String _ID = "ID";
    public static final String _Code = "Code";
    public static final String _Name = "Name";
    public static final String _NameAlt = "NameAlt";
    public static final String _Description = "Description";
    public static final String _DescriptionAlt = "DescriptionAlt";
    public static final String _ImageURL = "ImageURL";
    public static final String _ImageURLAlt = "ImageURLAlt";
    public static final String _ViewOrder = "ViewOrder";
    public static final String _Status = "Status";
    public static final String _DisplayStatus = "DisplayStatus";
    private int ID = 0;
    private int ViewOrder = 0;
    private int Status = 0;
    private int DisplayStatus = 0;
    private String Code = "";
    private String Name = "";
    private String NameAlt = "";
    private String Description = "";
    private String DescriptionAlt = "";
    private String ImageURL = "";
    private String ImageURLAlt = "";

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getViewOrder() {
        return ViewOrder;
    }

    /**
     * Any int is accepted; duplicate or negative order values are not rejected here.
     */
    public void setViewOrder(int ViewOrder) {
        this.ViewOrder = ViewOrder;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getDisplayStatus() {
        return DisplayStatus;
    }

    public void setDisplayStatus(int DisplayStatus) {
        this.DisplayStatus = DisplayStatus;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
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

    public void setDescriptionAlt(String DescriptionAlt) {
        this.DescriptionAlt = DescriptionAlt;
    }

    public String getImageURL() {
        return ImageURL;
    }

    /**
     * ImageURL and ImageURLAlt are independent fields; updating one never touches the other.
     */
    public void setImageURL(String ImageURL) {
        this.ImageURL = ImageURL;
    }

    public String getImageURLAlt() {
        return ImageURLAlt;
    }

    public void setImageURLAlt(String ImageURLAlt) {
        this.ImageURLAlt = ImageURLAlt;
    }
}
