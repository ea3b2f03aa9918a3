/*
 * Holds one detail entry as a mutable bean: an int ItemID alongside its own ID, two status ints
 * and a description with an alternate, each with a getter and setter, plus string constants naming
 * the class and each field. Values are stored unchecked, so ItemID can hold any int, including 0
 * when never set.
 */
package com.evlator.entities;

public class itemdetails {
	public static final String TB_Name = "itemdetails";
	public static final String _ID = "ID";
	public static final String _ItemID = "ItemID";
	public static final String _Description = "Description";
	public static final String _DescriptionAlt = "DescriptionAlt";
	public static final String _Status = "Status";
	public static final String _DisplayStatus = "DisplayStatus";
	
	private int ID = 0;
	private int ItemID = 0;
	private int Status = 0;
	private int DisplayStatus = 0;
	/**
	 * Both descriptions start empty rather than null.
	 */
	private String Description = "";
	private String DescriptionAlt = "";
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getItemID() {
		return ItemID;
	}
	public void setItemID(int itemID) {
		ItemID = itemID;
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
}
