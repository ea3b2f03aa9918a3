/*
 * Holds one hospital record as a plain mutable bean: twelve private fields, each with a getter and
 * a setter, plus public string constants. TB_Name holds the class name, and each
 * underscore-prefixed constant spells one field's name exactly, so callers can name a field by
 * constant instead of by literal. No method reads or checks another, so there is no required call
 * order and no state beyond each instance's own fields.
 */
package com.evlator.entities;

public class hospitals {
	/**
	 * Nothing ties these strings to the fields, so renaming a field leaves its constant unchanged
	 * unless it is edited by hand.
	 */
	public static final String TB_Name = "hospitals";
	public static final String _ID = "ID";
	public static final String _AreaID = "AreaID";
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
	
	/**
	 * Ints start at 0, so an unset id or order reads the same as an explicit zero.
	 */
	private int ID = 0;
	private int AreaID = 0;
	private int ViewOrder = 0;
	private int Status = 0;
	private int DisplayStatus = 0;
	/**
	 * Strings start empty, so getters return non-null until a setter is handed null, which is
	 * stored as given.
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
	public int getAreaID() {
		return AreaID;
	}
	public void setAreaID(int areaID) {
		AreaID = areaID;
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
