/*
 * Synchronized helper over a SQLiteDatabase that the caller supplies: the query methods build SQL
 * by joining table, column, where and order strings, and the insert methods pass ContentValues to
 * SQLiteDatabase.insert. Caught errors come back as null, 0, false, an error message or nothing at
 * all. Only the two-argument constructor sets db; the empty one leaves it null.
 */
package com.evlator.datamanagerhelpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DataManager {
    private SQLiteDatabase db;
    private Context context;

    public DataManager() {

    }

    public DataManager(Context context, SQLiteDatabase db) {
        this.context = context;
        this.db = db;
    }


    //to get single value
    public synchronized Object getdata(String T_name, String SingleItemToSelect,
                                       String WhereClause) {


        // Returns the first column of the first row as a Float, Integer, String or byte[],
        // following SQLite's storage type; SQL NULL, no rows or any exception all give null.
        Cursor cursor = null;
        try {
            String qry = "select " + SingleItemToSelect + " from " + T_name
                    + " where " + WhereClause;
            cursor = db.rawQuery(qry, null);

            while (cursor.moveToNext()) {

                // The cursor is already on row 0 after the first moveToNext, and the switch
                // returns in every case, so only one row is ever read.
                cursor.moveToFirst();

                switch (cursor.getType(0)) {

                    case Cursor.FIELD_TYPE_NULL:
                        return null;
                    case Cursor.FIELD_TYPE_FLOAT:
                        return cursor.getFloat(0);
                    case Cursor.FIELD_TYPE_INTEGER:
                        return cursor.getInt(0);
                    case Cursor.FIELD_TYPE_STRING:
                        return cursor.getString(0);
                    case Cursor.FIELD_TYPE_BLOB:
                        return cursor.getBlob(0);
                    default:
                        return cursor.getString(0);
                }
            }
        } catch (Exception e) {

        } finally {
            // The value is already read when a return above runs.
            if (cursor != null)
                cursor.close();
        }
        return null;

    }


    //to get values as cursor
    public synchronized Cursor getdatawithCursorwithorder(String T_name, String SelectList,
                                                          String WhereClause, String OrderBy) {
        Cursor cursor = null;

        try {
            // Example: T_name "X", SelectList "*", WhereClause "1=1" and OrderBy "ID" give "select
            // * from X where 1=1 ORDER BY ID DESC "; the caller must close the returned cursor,
            // which is null if the query failed.
            String qry = "select " + SelectList + " from " + T_name
                    + " where " + WhereClause + " ORDER BY " + OrderBy + " DESC ";


            cursor = db.rawQuery(qry, null);


        } catch (SQLException e) {

        }
        return cursor;
    }

    //To get data using cursor
    public synchronized Cursor getdatawithCursor(String T_name, String SelectList,
                                                 String WhereClause, String OrderBy) {
        Cursor cursor = null;

        try {
            // OrderBy follows the where clause with no keyword or space, so callers pass the whole
            // clause, such as " ORDER BY ID", or an empty string.
            String qry = "select " + SelectList + " from " + T_name
                    + " where " + WhereClause + OrderBy;

            cursor = db.rawQuery(qry, null);


        } catch (SQLException e) {

        }
        return cursor;
    }


    //to insert members
    public synchronized long insertMember(String T_name, ContentValues vals) {
        // Holds the new row ID, or -1 when insert reports failure, and stays 0 if an exception was
        // caught.
        long rslt = 0;
        try {
            rslt = db.insert(T_name, null, vals);

        } catch (Exception e) {
        }
        return rslt;
    }


    //To insert all other data
    public synchronized String insertdata(String T_name, ContentValues vals) {
        String ret = "";
        try {
            long l = db.insert(T_name, null, vals);
            // A positive row ID counts as success; the -1 from a failed insert gives "Insertion
            // failed".
            if (l > 0)
                ret = "Inserted Successfully";
            else
                ret = "Insertion failed";
        } catch (SQLException se) {
            String msg = se.getMessage();
            ret = "Exception : " + msg;

        }


        return ret;
    }

    //to Check for existence of data
    public synchronized boolean DataExist(String T_name, String SelectList,
                                          String WhereClause) {
        boolean Exists = false;
        String qry = "";

        try {
            qry = "select " + SelectList + " from " + T_name
                    + " where " + WhereClause;
            Cursor cursor = null;
            cursor = db.rawQuery(qry, null);
            // The value exists when the query returns at least one row; an SQLException leaves the
            // result false.
            if (cursor.getCount() > 0)
                Exists = true;
            else
                Exists = false;
            cursor.close();
        } catch (SQLException e) {


        }
        return Exists;

    }
    public synchronized void executeDML(String Qry) {
        try
        {
            // Runs one statement that returns no rows; SQL errors are dropped without any report.
            this.db.execSQL(Qry);
        }
        catch(SQLException e){
        }
    }
}
