/*
 * Holds one login account record as a plain mutable bean: twenty private fields, nine ints and
 * eleven strings, each with a getter and setter, plus TB_Name and one constant per field whose
 * string equals the field name. Dates, times and IPs are all strings, so any comparison or parsing
 * falls to the caller. Counters such as LoginCount have no increment method, so callers read the
 * value, change it and set it back themselves.
 */
package com.evlator.entities;

public class userlogins {
	public static final String TB_Name = "userlogins";
	public static final String _ID = "ID";
	public static final String _CustomerID = "CustomerID";
	public static final String _EmployeeID = "EmployeeID";
	public static final String _CompanyID = "CompanyID";
	/**
	 * UserTypeId ends in a lowercase d, unlike the other Id constants; the string matches the
	 * field exactly, so use it as spelled.
	 */
	public static final String _UserTypeId = "UserTypeId";
	public static final String _Status = "Status";
	public static final String _RoleID = "RoleID";
	public static final String _PasswordChanged = "PasswordChanged";
	public static final String _LoginCount = "LoginCount";
	public static final String _UserName = "UserName";
	public static final String _UserPwd = "UserPwd";
	public static final String _UserActualName = "UserActualName";
	public static final String _LanguageOption = "LanguageOption";
	public static final String _LastPasswordChangeDate = "LastPasswordChangeDate";
	public static final String _UserKey = "UserKey";
	public static final String _LastLoginDate = "LastLoginDate";
	public static final String _LastLoginIP = "LastLoginIP";
	public static final String _LastLoginAttempt = "LastLoginAttempt";
	public static final String _LastLoginAttemptIP = "LastLoginAttemptIP";
	public static final String _AppVersion = "AppVersion";
	
	/**
	 * CustomerID, EmployeeID and CompanyID are independent ints defaulting to 0; nothing here
	 * requires any of them to be set or forbids setting several.
	 */
	private int ID = 0;
	private int CustomerID = 0;
	private int EmployeeID = 0;
	private int CompanyID = 0;
	private int UserTypeId = 0;
	private int Status = 0;
	private int RoleID = 0;
	/**
	 * PasswordChanged is an int, not a boolean, so any value is accepted; the class gives no
	 * meaning to 0 or 1.
	 */
	private int PasswordChanged = 0;
	/**
	 * LoginCount starts at 0; a caller adding one calls getLoginCount() + 1 then setLoginCount,
	 * and int arithmetic past 2147483647 wraps to a negative value.
	 */
	private int LoginCount = 0;
	private String UserName = "";
	private String UserPwd = "";
	private String UserActualName = "";
	private String LanguageOption = "";
	/**
	 * Date and time fields are plain strings defaulting to empty, and their format is whatever the
	 * caller stores.
	 */
	private String LastPasswordChangeDate = "";
	private String UserKey = "";
	private String LastLoginDate = "";
	private String LastLoginIP = "";
	private String LastLoginAttempt = "";
	private String LastLoginAttemptIP = "";
	/**
	 * AppVersion is free text; no version comparison happens here.
	 */
	private String AppVersion = "";
	
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getCustomerID() {
		return CustomerID;
	}
	public void setCustomerID(int customerID) {
		CustomerID = customerID;
	}
	public int getEmployeeID() {
		return EmployeeID;
	}
	public void setEmployeeID(int employeeID) {
		EmployeeID = employeeID;
	}
	public int getCompanyID() {
		return CompanyID;
	}
	public void setCompanyID(int companyID) {
		CompanyID = companyID;
	}
	public int getUserTypeId() {
		return UserTypeId;
	}
	public void setUserTypeId(int userTypeId) {
		UserTypeId = userTypeId;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public int getRoleID() {
		return RoleID;
	}
	public void setRoleID(int roleID) {
		RoleID = roleID;
	}
	public int getPasswordChanged() {
		return PasswordChanged;
	}
	public void setPasswordChanged(int passwordChanged) {
		PasswordChanged = passwordChanged;
	}
	public int getLoginCount() {
		return LoginCount;
	}
	/**
	 * Stores the value as given, so a negative count is accepted.
	 */
	public void setLoginCount(int loginCount) {
		LoginCount = loginCount;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public String getUserPwd() {
		return UserPwd;
	}
	public void setUserPwd(String userPwd) {
		UserPwd = userPwd;
	}
	public String getUserActualName() {
		return UserActualName;
	}
	public void setUserActualName(String userActualName) {
		UserActualName = userActualName;
	}
	public String getLanguageOption() {
		return LanguageOption;
	}
	public void setLanguageOption(String languageOption) {
		LanguageOption = languageOption;
	}
	public String getLastPasswordChangeDate() {
		return LastPasswordChangeDate;
	}
	public void setLastPasswordChangeDate(String lastPasswordChangeDate) {
		LastPasswordChangeDate = lastPasswordChangeDate;
	}
	public String getUserKey() {
		return UserKey;
	}
	public void setUserKey(String userKey) {
		UserKey = userKey;
	}
	public String getLastLoginDate() {
		return LastLoginDate;
	}
	public void setLastLoginDate(String lastLoginDate) {
		LastLoginDate = lastLoginDate;
	}
	public String getLastLoginIP() {
		return LastLoginIP;
	}
	public void setLastLoginIP(String lastLoginIP) {
		LastLoginIP = lastLoginIP;
	}
	public String getLastLoginAttempt() {
		return LastLoginAttempt;
	}
	public void setLastLoginAttempt(String lastLoginAttempt) {
		LastLoginAttempt = lastLoginAttempt;
	}
	public String getLastLoginAttemptIP() {
		return LastLoginAttemptIP;
	}
	public void setLastLoginAttemptIP(String lastLoginAttemptIP) {
		LastLoginAttemptIP = lastLoginAttemptIP;
	}
	public String getAppVersion() {
		return AppVersion;
	}
	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}
}
