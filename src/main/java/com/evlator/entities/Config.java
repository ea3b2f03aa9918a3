/*
 * Holds one row of the Config table: TB_Name and the underscore-prefixed constants name the table
 * and columns, each equal to the private field of the same name, and getters and setters read and
 * write those fields. Everything except id and isregistered is stored as text, including version,
 * lastupdated and customerid, so callers parse them when they need numbers or dates.
 */
package com.evlator.entities;

import android.content.Context;

public class Config {



    public static final String TB_Name = "Config";
    public static final String _id = "id";
    public static final String _apptypeid = "apptypeid";
    public static final String _deviceid = "deviceid";
    public static final String _language = "language";
    public static final String _lastupdated = "lastupdated";
    public static final String _macaddress = "macaddress";
    public static final String _mobileno = "mobileno";
    public static final String _customerid = "customerid";
    public static final String _version = "version";
    public static final String _wsdlkey = "wsdlkey";
    public static final String _email = "email";
    public static final String _devicetype = "devicetype";
    public static final String _channelid = "channelid";
    public static final String _name = "name";
    public static final String _isregistered = "isregistered";

    /**
     * The only integer columns; both default to 0.
     */
    private int isregistered = 0;
    private int id = 0;


    /**
     * Text columns start as empty strings rather than null.
     */
    private String apptypeid ="";
    private String deviceid ="";
    private String language ="";
    private String lastupdated ="";
    private String macaddress ="";
    private String mobileno ="";
    private String customerid ="";
    private String version ="";
    private String wsdlkey ="";
    private String email ="";
    private String devicetype ="";
    private String channelid ="";
    private String name="";
    /**
     * Not backed by any column: only the Context constructor and setContext set it, and only
     * getContext reads it.
     */
    private Context context;
/**
 * Leaves context null until setContext is called.
 */
public Config(){

}
    public Config(Context context){
this.context=context;
    }


    public int getIsregistered() {
        return isregistered;
    }

    /**
     * isregistered is a plain int; no allowed values are enforced.
     */
    public void setIsregistered(int isregistered) {
        this.isregistered = isregistered;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApptypeid() {
        return apptypeid;
    }

    /**
     * Setters store values unchanged, with no format or null check.
     */
    public void setApptypeid(String apptypeid) {
        this.apptypeid = apptypeid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLastupdated() {
        return lastupdated;
    }

    public void setLastupdated(String lastupdated) {
        this.lastupdated = lastupdated;
    }

    public String getMacaddress() {
        return macaddress;
    }

    public void setMacaddress(String macaddress) {
        this.macaddress = macaddress;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getCustomerid() {
        return customerid;
    }

    /**
     * customerid is a string here, while ItemOrder and PattuBook hold their customer ID as an int.
     */
    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getWsdlkey() {
        return wsdlkey;
    }

    public void setWsdlkey(String wsdlkey) {
        this.wsdlkey = wsdlkey;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }
}
