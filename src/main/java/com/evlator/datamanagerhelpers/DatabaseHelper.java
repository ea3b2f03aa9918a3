package com.evlator.datamanagerhelpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the database named "trollshare". On first run, the copy shipped in assets overwrites the
 * empty file SQLite creates.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    Context context;

    private static final int DATABASE_VERSION = 1;
    public boolean needToUpdate = false;
    public DatabaseHelper(Context context) {
        // DATABASE_VERSION is 1. onUpgrade runs only when this number exceeds the version
        // stored in the file.
        super(context, "trollshare", null, DATABASE_VERSION);
this.context=context;
        if (!checkdatabase()) {
            //create empty database, close it, then overwrite it from the assets
            this.getReadableDatabase();
            this.close();
            copydatabase();
            // needToUpdate is true only when the asset was copied during this construction.
            this.needToUpdate = true;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No tables are created here; the schema comes from the copied asset file.
        Log.e("TrollShareApp", db.getVersion() + "");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only logs the message. No data is dropped here.
        Log.e("TrollShareApp", "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");
    }

    private void copydatabase() {
        try {
            //Open your local db as the input stream
            InputStream myinput = context.getAssets().open("db/trollshare");
            //Open the empty db as the output stream

            File dir = new File(
                    context.getDatabasePath("trollshare")
                            .getAbsolutePath()
            );
            if (!dir.exists()) {
                dir.mkdirs();
            }

            OutputStream myoutput = new FileOutputStream(dir.getAbsolutePath());
            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((length = myinput.read(buffer)) > 0) {
                myoutput.write(buffer, 0, length);
            }
            //Close the streams
            myoutput.flush();
            myoutput.close();
            myinput.close();

        } catch (Exception ex) {
            // Copy errors are swallowed, and the empty database created above stays in place.
            ex.getMessage();
        }

    }

    //to check the existence of database
    private boolean checkdatabase() {
        boolean checkdb = false;
        try {
            // Existence is checked at the path copydatabase writes to.
            File dbfile = context.getDatabasePath("trollshare");
            checkdb = dbfile.exists();
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
        }
        return checkdb;
    }


}
