/*
 * Shows one casting call's details from the fragment arguments (title, description, image address,
 * phone number and email) and wires its buttons to contact actions. onCreateView copies the
 * arguments into fields, fills the texts, hides the email or phone row when that string is empty,
 * loads the image and the ads, and then attaches click handlers that all read those same fields.
 * The two messaging handlers look up the trimmed number in the shared list
 * Globals.DataList.contactListInfo. addContact writes the number to the address book and a local
 * table, then rebuilds that list from the table. The share button must run the watermark step
 * before the file export, because the export reads whatever bitmap the image view holds at that
 * moment.
 */
package com.evlator.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.evlator.activities.AppContainer;
import com.evlator.baseclasses.BaseFragment;
import com.evlator.castingcalls.R;
import com.evlator.datamanagerhelpers.DataManager;
import com.evlator.datamanagerhelpers.DatabaseHelper;
import com.evlator.entities.ContactListInfo;
import com.evlator.entities.item;
import com.evlator.utilities.Globals;
import com.evlator.utilities.Utility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The fields hold the argument values and views that the anonymous click handlers read later, so
 * they must be set in onCreateView before any handler can run.
 */
public class DetailFragment extends BaseFragment {
    ListView songView;
    Context context;
    WebView webview;
    /**
     * These defaults are overwritten in onCreateView by the argument strings. A missing key leaves
     * null, and the later length() calls then throw inside the outer try.
     */
    String PhoneNumber="",Title="";
    ImageButton imgbtn_Whatsapp,imgbtn_Mail,imgbtn_Call,imgbtn_Share;
    TextView txt_Name,txt_SubDescrption,txt_whatspp,txt_gmail;
    DisplayImageOptions options;
    private ArrayList<item> itemArrayList;
    ImageView Img_call,img_whatsapp,img_email;
    String Email="";
    /**
     * Both messaging handlers read and set this one flag, so a match found through one button also
     * holds for the other.
     */
    boolean contact=false;
    private ProgressDialog mDialog;
    String Description="",ImageURLs="";
    /**
     * Built and loaded once in onCreateView; each click handler calls show() on it after its own
     * action.
     */
    InterstitialAd mInterstitialAd;
    int ID=0;

    @Override
    protected void BackPressed() {
        // context is assigned in onCreateView, so this assumes the view was already created. The
        // inflated view's window token picks the window whose keyboard is hidden, and the host
        // activity must be an AppContainer for the cast that follows.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(myBaseFragmentView.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        ((AppContainer) act).onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // All setup sits in one try. Any exception, such as a null argument string, stops the
        // wiring at that point and shows a toast with the exception text, and the partly set up
        // view is still returned.
        try {
            myBaseFragmentView = inflater.inflate(R.layout.castingcallsub, container, false);
            context = getActivity();
            act = getActivity();
            // getArguments() must not be null here; a fragment created without arguments throws on
            // the next call and ends in the catch below.
            Bundle bundle = getArguments();
            bundle.getInt("id");
            ImageURLs=bundle.getString("ImageURLs");
            Title=bundle.getString("Title");
            PhoneNumber=bundle.getString("PhoneNumber");
            Description=bundle.getString("Description");
            Email=bundle.getString("Email");
            setHeader(act, myBaseFragmentView, this, "" +Title, false, false, true);
            img_whatsapp=(ImageView) myBaseFragmentView.findViewById(R.id.img_whatsapp);
            img_email=(ImageView) myBaseFragmentView.findViewById(R.id.img_gmail);
            imgbtn_Share=(ImageButton)myBaseFragmentView.findViewById(R.id.imgbtn_Share);
            imgbtn_Whatsapp=(ImageButton)myBaseFragmentView.findViewById(R.id.imgbtn_Whatsapp);
            imgbtn_Mail=(ImageButton)myBaseFragmentView.findViewById(R.id.imgbtn_Mail);
            imgbtn_Call=(ImageButton)myBaseFragmentView.findViewById(R.id.imgbtn_Call);
            txt_Name=(TextView)myBaseFragmentView.findViewById(R.id.txt_Des_Name);
            txt_SubDescrption=(TextView)myBaseFragmentView.findViewById(R.id.txt_SubDescrption);
            Img_call=(ImageView) myBaseFragmentView.findViewById(R.id.Img_call);
            txt_gmail=(TextView)myBaseFragmentView.findViewById(R.id.txt_gmail);
            txt_whatspp=(TextView)myBaseFragmentView.findViewById(R.id.txt_whatspp);
            // The string resource ad_homebanner is passed as the application id. The banner
            // request below is built with no extra options.
            MobileAds.initialize(context, Utility.getStringVal(context,R.string.ad_homebanner));
            AdView mAdView = (AdView) myBaseFragmentView.findViewById(R.id.adViewsubBanner);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mInterstitialAd= new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(Utility.getStringVal(context,R.string.ad_homeinterstitial));
            AdRequest adinterstitialRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adinterstitialRequest);
            mInterstitialAd.show();
            txt_Name.setText(""+Title);
            txt_SubDescrption.setText(""+Description);
            // An empty email hides only the icon and text row. The imgbtn_Mail button stays
            // visible, and its handler shows a toast instead.
            if(Email.length()>0){
            txt_gmail.setText(""+Email);}else{
                img_email.setVisibility(View.GONE);
                txt_gmail.setVisibility(View.GONE);
            }
            // Same rule for the phone number: the icon and text are hidden, while the call and
            // message buttons remain and fall back to toasts.
            if(PhoneNumber.length()>0){
            txt_whatspp.setText(""+PhoneNumber);}
            else{
                img_whatsapp.setVisibility(View.GONE);
                txt_whatspp.setVisibility(View.GONE);
            }


            // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha, so a 1000 by 1000
            // image takes about 2 MB instead of 4 MB. The two cache flags keep the image in memory
            // and on disk for later displays of the same address.
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory()
                    .cacheOnDisc()
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            // ImageLoader is a process-wide singleton and must be initialized before displayImage;
            // here it is initialized with the default configuration on every view creation.
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));
            // The listener's callbacks are empty, so start, failure and completion add nothing
            // beyond the display itself.
            imageLoader.displayImage(ImageURLs, Img_call, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                }
            });
            // Tapping the image opens ImageViewFragment as a dialog and passes the same image
            // address under the key URL.
            Img_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentManager fm =getActivity(). getSupportFragmentManager();
                    ImageViewFragment dFragment = new ImageViewFragment();
                    Bundle args = new Bundle();
                    args.putString("URL", ImageURLs);
                    // Show DialogFragment
                    dFragment.setArguments(args);
                    dFragment.show(fm, "Dialog Fragment");
                    mInterstitialAd.show();
                }
            });
            // Looks up the number. A known number opens a direct chat; an unknown one first asks
            // whether to add it as a contact. Example: PhoneNumber "+001234567890" trims to
            // "1234567890", so a list entry "1234567890" sets contact to true.
            img_whatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (PhoneNumber.length() > 0) {
                            // An entry whose number is null throws here, and the catch below
                            // handles it.
                            for (ContactListInfo contactListInfo : Globals.DataList.contactListInfo) {
                                // The number is trimmed to its stored form, then matched by exact
                                // string equality.
                                // contact is a field that is only ever set to true, so one match
                                // keeps every later tap on the direct path for as long as this
                                // fragment lives.
                                if (contactListInfo.getPhoneNumber().equals(storedNumber(PhoneNumber))) {
                                    contact = true;
                                }
                            }
                            if (contact) {
                                // The smsto: URI carries the raw, untrimmed number. setPackage
                                // limits the SENDTO intent to that one app, so if it is absent
                                // startActivity throws ActivityNotFoundException, which the catch
                                // below handles.
                                Uri uri = Uri.parse("smsto:" + PhoneNumber);
                                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                                i.putExtra("sms_body", "");
                                i.setPackage("com.whatsapp");
                                startActivity(i);
                            } else {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                                alertDialog.setTitle("Add to contacts?");
                                alertDialog.setMessage("This number does not exist in your contacts,to send a whatspp message you should add this number into your contacts,Do you want to create a new contact? click Yes to create, Click No if you wont");
                                alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only READ_CONTACTS is checked here; addContact checks
                                        // WRITE_CONTACTS again before it touches the address book.
                                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                                            addContact("casting call" + PhoneNumber, PhoneNumber);
                                        } else {
                                            // Request the permission. The result will be received in onRequestPermissionResult().
                                            requestContactsPermission();
                                        }
                                        // The chat starts right after that branch, whether the
                                        // contact was just added or a permission request is still
                                        // pending.
                                        Uri uri = Uri.parse("smsto:" + PhoneNumber);
                                        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                                        i.putExtra("sms_body", "");

                                        i.setPackage("com.whatsapp");
                                        startActivity(i);


                                    }
                                });
                                alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                alertDialog.show();
                            }
                        } else {
                            Utility.showToast(context, "WhatsApp Number not Found...");
                        }
                    } catch (Exception ex) {
                        Utility.showToast(context, "");
                        ex.printStackTrace();
                    }
                    // The ad is shown after every tap, whether the action above succeeded, failed
                    // or only showed a dialog.
                    mInterstitialAd.show();
                }
            });

            // Same flow as the img_whatsapp handler above, attached to the image button instead of
            // the icon.
            imgbtn_Whatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (PhoneNumber.length() > 0) {
                            for (ContactListInfo contactListInfo : Globals.DataList.contactListInfo) {
                                if (contactListInfo.getPhoneNumber().equals(storedNumber(PhoneNumber))) {
                                    contact = true;
                                }
                            }
                            if (contact) {
                                Uri uri = Uri.parse("smsto:" + PhoneNumber);
                                Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                                i.putExtra("sms_body", "");
                                i.setPackage("com.whatsapp");
                                startActivity(i);
                            } else {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                                alertDialog.setTitle("Add to contacts?");
                                alertDialog.setMessage("This number does not exist in your contacts,to send a whatspp message you should add this number into your contacts,Do you want to create a new contact? click Yes to create, Click No if you wont");
                                alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                                            addContact("casting call" + PhoneNumber, PhoneNumber);
                                        } else {
                                            // Request the permission. The result will be received in onRequestPermissionResult().
                                            requestContactsPermission();
                                        }
                                        Uri uri = Uri.parse("smsto:" + PhoneNumber);
                                        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                                        i.putExtra("sms_body", "");

                                        i.setPackage("com.whatsapp");
                                        startActivity(i);


                                    }
                                });
                                alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                alertDialog.show();
                            }
                        } else {
                            Utility.showToast(context, "WhatsApp Number not Found...");
                        }
                    } catch (Exception ex) {
                        Utility.showToast(context, "");
                        ex.printStackTrace();
                    }
                    mInterstitialAd.show();
                }

            });
                    imgbtn_Mail.setOnClickListener(new View.OnClickListener() {
                    @Override
                public void onClick(View v) {
                    // Both mail handlers send the same fixed subject and body through
                    // Utility.sendMail and pass it the activity.
                    if (Email.length() > 0) {
                        Utility.sendMail(act, Email, "Casting Call Response - From Cast Me App", "Dear Team, " +
                                "\n\nPlease Find My Resume n Photos Attached Below " +
                                "\n\nThanks,\n");
                    } else {
                        Utility.showToast(context, "Email Id not Found");
                    }
                    mInterstitialAd.show();
                }
            });
                    // Same as the imgbtn_Mail handler, attached to the email icon.
                    img_email.setOnClickListener(new View.OnClickListener() {
                    @Override
                public void onClick(View v) {
                    if (Email.length() > 0) {
                        Utility.sendMail(act, Email, "Casting Call Response - From Cast Me App", "Dear Team, " +
                                "\n\nPlease Find My Resume n Photos Attached Below " +
                                "\n\nThanks,\n");
                    } else {
                        Utility.showToast(context, "Email Id not Found");
                    }
                    mInterstitialAd.show();
                }
            });
            imgbtn_Call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PhoneNumber.length() > 0) {
                        try {
                            String uri = "tel:" + PhoneNumber;
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed; the user places the call.
                            Intent callIntent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse(uri));
                            context.startActivity(callIntent);
                        } catch (Exception ex) {
                            Utility.showToast(context, "Your call has failed...");
                            ex.printStackTrace();
                        }
                    } else {
                        Utility.showToast(context, "Phone Number not Found");
                    }
                    mInterstitialAd.show();
                }
            });
            imgbtn_Share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                    // Order matters: createwhatermark puts a watermarked copy into the view, and
                    // shareToWhatsApp then exports whatever bitmap the view holds. Both pass 1000
                    // as the storage request code. Without storage permission each of them only
                    // requests it, so that tap shares nothing.
                    createwhatermark(Img_call, true, 1000);
                    shareToWhatsApp(Img_call, true, 1000);
                }
                catch (Exception ex) {
                    // This also handles a ClassCastException from a view that holds no bitmap and
                    // errors from the FileProvider lookup.
                    Utility.showToast(context, "failed...");
                    ex.printStackTrace();
                }
                    mInterstitialAd.show();
                }
            });
        }
            catch(Exception ex){
                Utility.showToast(context, "failed..." +ex);

            }
        return myBaseFragmentView;
    }

    /**
     * Writes the number to the address book, but only with WRITE_CONTACTS. It always stores the
     * trimmed number in the local ContactListInfo table and reloads the shared list, so later
     * lookups in the click handlers can match it.
     */
    private void addContact(String name, String phone) {

        // Without WRITE_CONTACTS the address book step is skipped, but the local table and the
        // list are still updated and the success toast still shows.
        int rc = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS);


        if (rc == PackageManager.PERMISSION_GRANTED) {
            /*
             * Add data into the phone's address book
             * */

            ContentValues values = new ContentValues();

            // Uses the legacy android.provider.Contacts API. A People row is inserted with the
            // number, a custom type labelled with name, and the name; the returned row URI is then
            // used to add a mobile phone entry.
            values.put(android.provider.Contacts.Phones.NUMBER, phone);
            values.put(android.provider.Contacts.Phones.TYPE,
                    android.provider.Contacts.PhonesColumns.TYPE_CUSTOM);
            values.put(android.provider.Contacts.Phones.LABEL, name);
            values.put(android.provider.Contacts.Phones.NAME, name);

            Uri dataUri = context.getContentResolver().insert(
                    android.provider.Contacts.People.CONTENT_URI, values);

            // dataUri points at the new person's row; appending the phones directory targets that
            // person's phone list.
            Uri updateUri = Uri.withAppendedPath(dataUri,
                    android.provider.Contacts.People.Phones.CONTENT_DIRECTORY);
            // values is reused, so it is cleared to keep the first insert's columns out of the
            // second.
            values.clear();

            values.put(android.provider.Contacts.People.Phones.TYPE,
                    android.provider.Contacts.People.TYPE_MOBILE);
            values.put(android.provider.Contacts.People.NUMBER, phone);

            context.getContentResolver().insert(updateUri, values);
        }


        DatabaseHelper dbHelper = new DatabaseHelper(context);
        // Get the writable database
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        DataManager dbManager = new DataManager(context, db);
        ContentValues val = new ContentValues();
        // Only the stored copy is trimmed.
        val.put("PhoneNumber",storedNumber(phone));
        // Each call inserts one row through DataManager into the ContactListInfo table.
        dbManager.insertMember("ContactListInfo", val);
        db.close();
        // The shared list is emptied and rebuilt from the whole table, so afterwards it holds
        // every stored number, including the one just inserted.
        Globals.DataList.contactListInfo.clear();

        DatabaseHelper dbHelper1 = new DatabaseHelper(context);
        // Get the writable database
        db = dbHelper1.getWritableDatabase();
        DataManager dbManager1 = new DataManager(context, db);
        // 1=1 selects every row, with all columns and no ordering.
        String WhereClause = "1=1";
        String strColumns = " * ";
        String sortby = "";
        Cursor contactinfoCursor = dbManager1.getdatawithCursor("ContactListInfo", strColumns, WhereClause, sortby);
        if (contactinfoCursor != null) {

            while (contactinfoCursor.moveToNext()) {
                ContactListInfo contactListInfo = new ContactListInfo();
                // Column index 1 is read as the phone number, which assumes PhoneNumber is the
                // table's second column.
                contactListInfo.setPhoneNumber(contactinfoCursor.getString(1));
                Globals.DataList.contactListInfo.add(contactListInfo);
            }
            contactinfoCursor.close();
        }
        db.close();
        Toast.makeText(context, "Contact added.Now you can send whatsapp message", Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the view's picture with a copy that mark stamps with the app name.
     * REQUEST_EXTERNAL_STORAGE is the code passed to the permission request.
     */
    private void createwhatermark(ImageView img_troll, boolean isWhatsapp, int REQUEST_EXTERNAL_STORAGE)
    {
            String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without write access the prompt is shown and the image is left as it is.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    act,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
        else {
            // The cast needs the view to hold a BitmapDrawable. An empty view or another drawable
            // type throws, and the share handler's catch then shows a toast.
            Bitmap photo = ((BitmapDrawable) img_troll.getDrawable()).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, baos);



            // mark draws into a new bitmap, so the view now shows the copy and the source bitmap
            // is unchanged.
            img_troll.setImageBitmap(mark(photo, "Cast Me Android App"));
        }
    }
    /**
     * The form in which a number is stored in ContactListInfo, trimmed by length alone. For
     * example, "+001234567890" (13 characters) becomes "1234567890", and "01234567890" (11
     * characters) becomes "1234567890". Any other length is returned unchanged.
     */
    static String storedNumber(String phone) {
        // Lengths count every char as given, so spaces or dashes change the branch: "012 345
        // 67890" has 13 chars and becomes " 345 67890". A null phone throws.
        if(phone.length() == 13)
            return phone.substring(3);
        else if(phone.length() == 11)
            return phone.substring(1);
        return phone;
    }

    /**
     * Calls show() only after loading has finished, whereas the click handlers call show()
     * directly.
     */
    public void showInterstitialAd()
    {
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
    }
      /**
       * Exports the view's current bitmap as a PNG file and sends it with a fixed text through an
       * ACTION_SEND intent. When isWhatsapp is true, the intent is limited to one app package.
       * Without storage permission it only requests access and sends nothing.
       */
      public void  shareToWhatsApp(ImageView img_troll, boolean isWhatsapp, int REQUEST_EXTERNAL_STORAGE) {
          String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
                  Manifest.permission.WRITE_EXTERNAL_STORAGE
          };
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    act,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
        else {
              Bitmap photo = ((BitmapDrawable) img_troll.getDrawable()).getBitmap();
              ByteArrayOutputStream baos = new ByteArrayOutputStream();
              photo.compress(Bitmap.CompressFormat.PNG, 100, baos);
              // The file has a fixed name at the external storage root, so each share overwrites
              // the previous export; createNewFile returns false for an existing file and the
              // stream then truncates it.
              File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.png");
              try {
                  f.createNewFile();
                  FileOutputStream fo = new FileOutputStream(f);
                  fo.write(baos.toByteArray());
                  fo.close();
              } catch (IOException e) {
                  Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
              }
              Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
              whatsappIntent.setType("image/*");
              String shareBody = "Download Cast Me App For More https://play.google.com/store/apps/details?id=com.evlator.castingcalls";
              whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
              // getUriForFile needs a FileProvider declared with the authority package name plus
              // ".fileprovider" and a path covering this file. Otherwise it throws
              // IllegalArgumentException, which reaches the share handler's catch.
              whatsappIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", f));
              // Lets the receiving app read the content URI; without this flag it could not open
              // the shared file.
              whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              if (isWhatsapp) {
                  whatsappIntent.setPackage("com.whatsapp");
              }
              try {
                  act.startActivity(whatsappIntent);
              } catch (ActivityNotFoundException ex) {
                  // ActivityNotFoundException means no matching app is installed; with a package
                  // set, the toast says so explicitly.
                  if (isWhatsapp) {
                      Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                  } else {
                      Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
                  }
              }
          }
    }

    protected void requestContactsPermission() {
        // This requests READ_CONTACTS and WRITE_CONTACTS, which addContact needs for the address
        // book, with code REQUEST_READ_CONTACTS only when no rationale is called for. When the
        // system says a rationale should be shown, nothing is requested.
        if (!ActivityCompat.shouldShowRequestPermissionRationale( getActivity(),Manifest.permission.READ_CONTACTS)) {
            // Request the permission. The result will be received in onRequestPermissionResult().
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},REQUEST_READ_CONTACTS);
        }
    }

    /**
     * Adds the contact once the READ_CONTACTS request has been granted.
     */
    public static final int REQUEST_READ_CONTACTS = 79;
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 0;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 79 from requestContactsPermission is handled. The storage prompts use the code
        // passed in, 1000 from the share button, and match no case, so their results change
        // nothing.
        switch (requestCode) {
            case REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    addContact("casting call"+PhoneNumber, PhoneNumber);
                }
                break;
            }

        }
    }

    /**
     * Returns a new bitmap of the same size and config as src, with src drawn at the origin and
     * the text on top; src is left untouched. location is the left end of the text baseline, and
     * size is the text height in pixels.
     */
    public Bitmap waterMark(Bitmap src, String watermark, Point location, int color, int alpha, int size, boolean underline) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);

        Paint paint = new Paint();
        paint.setColor(color);
        // setAlpha comes after setColor, so alpha (0 to 255) replaces the color's own alpha: for
        // example, color 0xFFFF0000 with alpha 128 draws half-transparent red.
        paint.setAlpha(alpha);
        paint.setTextSize(size);
        paint.setAntiAlias(true);
        paint.setUnderlineText(underline);
        // Text that runs past the bitmap's edges is clipped, not wrapped.
        canvas.drawText(watermark, location.x, location.y, paint);

        return result;
    }

    /**
     * A fixed version of waterMark: gray, 50 px, with the baseline at (20, 950) at most.
     */
    public static Bitmap mark(Bitmap src, String watermark) {
        int w = src.getWidth();
        // Example: a 600 px tall image gets its baseline at min(950, 580) = 580, and a 2000 px
        // tall one gets it at 950.
        int h = src.getHeight();
        // When src was decoded as RGB_565, as the loader options ask, the copy has the same config
        // and no alpha channel.
        Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);

        // Color.GRAY is fully opaque and no alpha is set afterwards, so the text covers the pixels
        // beneath it.
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setTextSize(50);
        paint.setAntiAlias(true);
        // The position and size are fixed in pixels. The baseline sits at y=950, or 20 px above the
        // bottom edge on a bitmap less tall, so the text always shows.
        canvas.drawText(watermark, 20 , Math.min(950, h - 20), paint);

        return result;
    }


}
