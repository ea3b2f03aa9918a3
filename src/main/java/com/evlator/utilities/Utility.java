package com.evlator.utilities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;

/**
 * Helpers shared by the screens: resource strings, connectivity, toasts, alerts and the send
 * intents for mail and sharing.
 */
public class Utility {

    /**
     * Returns Value, or Default when Value is null.
     */
    public static Object isNull(Object Value, Object Default) {
        return Value == null ? Default : Value;
    }

    public static String getStringVal(Context context, int ResourceID) {
        return context.getResources().getString(ResourceID);
    }

    /**
     * True only when the active network is connected.
     */
    public static boolean HaveInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String Message) {
        Toast.makeText(context, Message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows Message with one OK button. With CloseApp the activity behind the dialog is finished on
     * OK, since the app cannot go on; with HideKeyboard the form's keyboard is closed first. Icon 0
     * shows no icon. No caller passes other than 0 for the last argument, and it is not read.
     */
    public static void showAlertDialog(final Context context, String Title, String Message, int Icon,
                                       final boolean CloseApp, boolean HideKeyboard, int Mode) {
        if (HideKeyboard && context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(Title);
        builder.setMessage(Message);
        builder.setIcon(Icon);
        builder.setCancelable(!CloseApp);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (CloseApp && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        builder.show();
    }

    /**
     * The first device account whose name is an email address, or "" when there is none.
     */
    public static String GetEmailID(Activity act, Context context) {
        try {
            for (Account account : AccountManager.get(context).getAccounts()) {
                if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                    return account.name;
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static void shareMyApp(Activity act) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download Cast Me App For More https://play.google.com/store/apps/details?id=" + act.getPackageName());
        act.startActivity(shareIntent);
    }

    public static void sendMail(Activity act, String To, String Subject, String Body) {
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + To));
        mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{To});
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, Subject);
        mailIntent.putExtra(Intent.EXTRA_TEXT, Body);
        act.startActivity(mailIntent);
    }

    /**
     * Tells the media scanner about a downloaded file so that galleries and share targets see it.
     */
    public static void scanMedia(Activity act, File file) {
        MediaScannerConnection.scanFile(act, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * Scales the bitmap so that its longer side is maxSize, keeping its proportions.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            height = (int) (width / ratio);
        } else {
            height = maxSize;
            width = (int) (height * ratio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }
}
