/*
 * Holds one subcategory record as a plain mutable bean: twelve private fields with a getter and
 * setter each, and string constants naming the class and every field. Its fields match the
 * hospital record's, with an int CategoryID in place of AreaID. Values go in and out unchanged,
 * with no checks and no links between methods.
 */
package com.evlator.entities;

public class subcategory {
	public static final String TB_Name = "subcategory";
	public static final String _ID = "ID";
	/**
	 * Every constant's string equals its field's name, so a rename needs both edited together.
	 */
	public static final String _CategoryID = "CategoryID";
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
	/**
	 * CategoryID is a plain int: nothing here checks that it refers to an existing record, and
	 * unset it reads 0.
	 */
	private int CategoryID = 0;
	private int ViewOrder = 0;
	private int Status = 0;
	private int DisplayStatus = 0;
	/**
	 * String fields start empty, so getters return non-null unless a setter stores null.
	 */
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
	public int getCategoryID() {
		return CategoryID;
	}
	public void setCategoryID(int categoryID) {
		CategoryID = categoryID;
	}
	public int getViewOrder() {
		return ViewOrder;
	}
	/**
	 * Accepts any int, including negatives; no ordering rule is enforced here.
	 */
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
