/*
 * Holds one record of four int fields and seven String fields, each with a getter and setter and
 * nothing more. Public constants name the class and each field as strings. Text fields come in
 * plain and Alt pairs (Name, Description, ImageURL), and the two halves of each pair are stored
 * independently. Ints default to 0 and strings to "", so an untouched object returns no nulls.
 */
package com.evlator.entities;

public class categorymst {
    public static final String TB_Name = "categorymst";
    public static final String _ID = "ID";
    public static final String _Code = "Code";
    public static final String _Name = "Name";
    public static final String _NameAlt = "NameAlt";
    public static final String _Description = "Description";
    public static final String _DescriptionAlt = "DescriptionAlt";
    public static final String _ViewOrder = "ViewOrder";
    public static final String _ImageURL = "ImageURL";
    public static final String _ImageURLAlt = "ImageURLAlt";
    public static final String _Status = "Status";
    public static final String _DisplayStatus = "DisplayStatus";
    /**
     * Fields are grouped by type rather than in constant order; nothing in the class ties a
     * constant to its field, so keeping names in step is up to whoever edits them.
     */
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
     * Any int is accepted, and nothing here stops two records from holding the same order value.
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
     * Setting ImageURL leaves ImageURLAlt unchanged, and the reverse; each must be set on its own.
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
