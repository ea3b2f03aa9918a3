/*
 * Holds one item record as a plain mutable bean: fourteen private fields with a getter and setter
 * each, and public string constants naming the class and every field. Compared with the hospital
 * record it adds PhoneNumber and EmailID and has an int SubCategoryID instead of AreaID. Setters
 * store values as given with no checks, and no method depends on another.
 */
package com.evlator.entities;

public class item {
	public static final String TB_Name = "item";
	public static final String _ID = "ID";
	public static final String _SubCategoryID = "SubCategoryID";
	public static final String _Code = "Code";
	public static final String _Name = "Name";
	public static final String _NameAlt = "NameAlt";
	public static final String _PhoneNumber = "PhoneNumber";
	public static final String _Description = "Description";
	public static final String _DescriptionAlt = "DescriptionAlt";
	public static final String _ImageURL = "ImageURL";
	public static final String _ImageURLAlt = "ImageURLAlt";
	public static final String _ViewOrder = "ViewOrder";
	public static final String _Status = "Status";
	public static final String _DisplayStatus = "DisplayStatus";
    /**
     * EmailID's constant and field sit apart from the rest but follow the same rule: the string
     * equals the field name.
     */
    public static final String _EmailID = "EmailID";
    private String EmailID = "";
    /**
     * Ints default to 0, so an unset SubCategoryID cannot be told apart from one set to 0.
     */
    private int ID = 0;
    private int SubCategoryID = 0;
    private int ViewOrder = 0;
    private int Status = 0;
    private int DisplayStatus = 0;
    private String Code = "";
    private String Name = "";
    private String NameAlt = "";
    /**
     * PhoneNumber is free text: nothing here checks digits or format, and an unset value reads as
     * an empty string.
     */
    private String PhoneNumber = "";
    private String Description = "";
    private String DescriptionAlt = "";
    private String ImageURL = "";
    private String ImageURLAlt = "";

	/**
	 * Returns the stored string, which is empty unless a setter replaced it, possibly with null.
	 */
	public String getEmailID() {
		return EmailID;
	}

	public void setEmailID(String emailID) {
		EmailID = emailID;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}


	public int getSubCategoryID() {
		return SubCategoryID;
	}

	public void setSubCategoryID(int subCategoryID) {
		SubCategoryID = subCategoryID;
	}

	public int getViewOrder() {
		return ViewOrder;
	}

	public void setViewOrder(int viewOrder) {
		ViewOrder = viewOrder;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public int getDisplayStatus() {
		return DisplayStatus;
	}

	public void setDisplayStatus(int displayStatus) {
		DisplayStatus = displayStatus;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getNameAlt() {
		return NameAlt;
	}

	public void setNameAlt(String nameAlt) {
		NameAlt = nameAlt;
	}

	public String getPhoneNumber() {
		return PhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getDescriptionAlt() {
		return DescriptionAlt;
	}

	public void setDescriptionAlt(String descriptionAlt) {
		DescriptionAlt = descriptionAlt;
	}

	public String getImageURL() {
		return ImageURL;
	}

	public void setImageURL(String imageURL) {
		ImageURL = imageURL;
	}

	public String getImageURLAlt() {
		return ImageURLAlt;
	}

	public void setImageURLAlt(String imageURLAlt) {
		ImageURLAlt = imageURLAlt;
	}
	
	
	
}
