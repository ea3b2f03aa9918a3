/*
 * Holds one notification log entry as a mutable bean, with string constants naming the class and
 * each field. CustomerIDs keeps customer ids as a single string in whatever form callers store,
 * and LogTime is a string, so any ordering by time here is only string order.
 */
package com.evlator.entities;

public class notificationlog {
	public static final String TB_Name = "notificationlog";
	public static final String _ID = "ID";
	public static final String _UserID = "UserID";
	public static final String _CustomerIDs = "CustomerIDs";
	public static final String _Message = "Message";
	public static final String _LogTime = "LogTime";
	public static final String _FromIP = "FromIP";
	
	/**
	 * Int fields start at 0 and strings start empty.
	 */
	private int ID = 0;
	private int UserID = 0;
	private String CustomerIDs = "";
	private String Message = "";
	private String LogTime = "";
	private String FromIP = "";
	
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	public String getCustomerIDs() {
		return CustomerIDs;
	}
	public void setCustomerIDs(String customerIDs) {
		CustomerIDs = customerIDs;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public String getLogTime() {
		return LogTime;
	}
	public void setLogTime(String logTime) {
		LogTime = logTime;
	}
	public String getFromIP() {
		return FromIP;
	}
	public void setFromIP(String fromIP) {
		FromIP = fromIP;
	}

}
