/*
 * Holds one service type record as a plain mutable bean: eleven private fields, each with a getter
 * and setter, plus TB_Name and one constant per field whose string equals the field name. Its
 * fields match the hospital record's minus AreaID, so it carries no other record's id. Nothing
 * validates input, and no method calls another.
 */
package com.evlator.entities;

public class servicetype {
	public static final String TB_Name = "servicetype";
	public static final String _ID = "ID";
	public static final String _Code = "Code";
	public static final String _Name = "Name";
	public static final String _NameAlt = "NameAlt";
	public static final String _Description = "Description";
	public static final String _DescriptionAlt = "DescriptionAlt";
	public static final String _ImageURL = "ImageURL";
	public static final String _ImageURLAlt = "ImageURLAlt";
	/**
	 * ViewOrder is an int defaulting to 0; nothing here sorts by it or keeps it unique, so
	 * duplicates are allowed.
	 */
	public static final String _ViewOrder = "ViewOrder";
	public static final String _Status = "Status";
	public static final String _DisplayStatus = "DisplayStatus";
	
	/**
	 * Unset ints read 0 and unset strings read empty, never null, until a setter stores null.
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
	public void setID(int iD) {
		ID = iD;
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
	/**
	 * Code is stored as given; duplicate or empty codes are not rejected.
	 */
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
