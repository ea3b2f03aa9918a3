/*
 * Holds one stock line as a serializable mutable bean, with string constants naming the class and
 * each field. StockQuantity, Tax and MRP are kept as strings, so any arithmetic needs the caller
 * to parse them, while ItemCount is an int. Each getter and setter touches only its own field.
 */
package com.evlator.entities;

import java.io.Serializable;

/**
 * Serializable lets instances pass through Java object streams; every instance field is an int or
 * a String, both serializable, and the static constants are not written.
 */
public class itemlist implements Serializable {
	public static final String TB_Name = "itemlist";
	public static final String _ID = "ID";
	public static final String _Status = "Status";
	public static final String _ItemCode = "ItemCode";
	public static final String _ItemName = "ItemName";
	public static final String _ShortName = "ShortName";
	public static final String _StockQuantity = "StockQuantity";
	public static final String _Tax = "Tax";
	public static final String _MRP = "MRP";
	public static final String _ItemCount = "ItemCount";

	
	private int ID = 0;
	private int Status = 0;
	private int ItemCount = 0;
	private String ItemCode = "";
	private String ItemName = "";
	private String ShortName = "";
    /**
     * Empty by default, so parsing an unset quantity, tax or MRP as a number throws
     * NumberFormatException.
     */
    private String StockQuantity = "";
    private String Tax = "";
    private String MRP = "";
		
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public String getItemCode() {
		return ItemCode;
	}
	public void setItemCode(String itemCode) {
		ItemCode = itemCode;
	}
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public String getShortName() {
		return ShortName;
	}
	public void setShortName(String shortName) {
		ShortName = shortName;
	}
	public String getStockQuantity() {
		return StockQuantity;
	}
	public void setStockQuantity(String stockQuantity) {
		StockQuantity = stockQuantity;
	}
	public String getTax() {
		return Tax;
	}
	public void setTax(String tax) {
		Tax = tax;
	}
	public String getMRP() {
		return MRP;
	}
	public void setMRP(String mRP) {
		MRP = mRP;
	}
	public int getItemCount() {
		return ItemCount;
	}
	public void setItemCount(int itemCount) {
		ItemCount = itemCount;
	}
    
    
}
