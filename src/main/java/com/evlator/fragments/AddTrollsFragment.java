/*
 * Lets a user submit a casting call made of a title, a sub title, a WhatsApp number, an email and
 * an image picked from the gallery. The picked image comes back through onActivityResult, is
 * compressed to JPEG and is kept as a Base64 string in base64TrollImage. The send button needs
 * that string to be non-empty before it starts the SaveCastingCalls task. That task sends the
 * fields through WSFetchformobileapp on a background thread, and its onPostExecute closes the
 * shared mDialog and reports the outcome. While the view is created, the fragment also loads
 * banner and interstitial ads and builds duplicate-free category and sub category lists from
 * Globals.DataList.dashBoardInfo.
 */
package com.evlator.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.evlator.activities.AppContainer;
import com.evlator.baseclasses.BaseFragment;
import com.evlator.castingcalls.R;
import com.evlator.entities.DashBoardInfo;
import com.evlator.entities.categorymst;
import com.evlator.entities.subcategory;
import com.evlator.utilities.Globals;
import com.evlator.utilities.Utility;
import com.evlator.wshelpers.WSFetchformobileapp;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class AddTrollsFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code passed to startActivityForResult for the gallery chooser. onActivityResult
     * compares against it to tell image picks apart from other results.
     */
    final int REQUEST_Gallery =1;

    private String mParam1;
    private String mParam2;
    private ProgressDialog mDialog;
    InterstitialAd mInterstitialAd;
    EditText edt_subTitle, edt_Title, edt_WhatsAppNumber,edt_Email;
    Button btn_Gallery, btn_Send;
    ImageView img_Troll;
    ArrayList<categorymst> catArrayList;
    ArrayList<String> catNames;
    ArrayList<subcategory> subCatArrayList;
    ArrayList<String> subCatNames;
    Spinner spn_SubCategory;
    TextView txt_why;
    /**
     * Starts empty, and the send button starts no upload while it stays empty, so every submission
     * carries an image.
     */
    String base64TrollImage="";

    private OnFragmentInteractionListener mListener;

    public AddTrollsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AddTrollsFragment.
     */
    public static AddTrollsFragment newInstance(String param1, String param2) {
        AddTrollsFragment fragment = new AddTrollsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment is built with the bare constructor, as
        // SaveCastingCalls does, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myBaseFragmentView=inflater.inflate(R.layout.fragment_add_trolls, container, false);
        context=getActivity();
        act=getActivity();
        setHeader(act, myBaseFragmentView, this, "Cast Me", false, false, true);

        // Ads are initialised before the banner and the interstitial below request their content.
        MobileAds.initialize(context, Utility.getStringVal(context, R.string.ad_homebanner));
        AdView mAdView = (AdView)myBaseFragmentView.findViewById(R.id.adViewHomeBannerAddTRoll);

        txt_why=(TextView)myBaseFragmentView.findViewById(R.id.txt_why);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //for the intestitial Ad
        mInterstitialAd = new InterstitialAd(context);
        // The interstitial is requested now so it can be ready later. Every call to show below is
        // skipped while isLoaded is still false.
        mInterstitialAd.setAdUnitId(Utility.getStringVal(context, R.string.ad_homeinterstitial));

        AdRequest adinterstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adinterstitialRequest);

        //Declare the objects
        catNames = new ArrayList<String>();
        catArrayList = new ArrayList<categorymst>();
        subCatNames = new ArrayList<String>();
        subCatArrayList = new ArrayList<subcategory>();

        spn_SubCategory=getLayoutObject(Globals.Spinner.Spinner, R.id.spn_SubCategory);

        txt_why.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                    Utility.showAlertDialog(context, "Why Whatsapp Number?",
                            "The candidates can contact you or can send their portfolio to this number. If you does not have any Whatsapp number you may leave it as empty"
                            , 0, false, false, 0);

            }
        });


        //Click events
        btn_Gallery=getLayoutObject(Globals.Button.Button,R.id.btn_Gallery);
        btn_Gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select file to upload "), REQUEST_Gallery);
                }
                catch(Exception e)
                {
                    // Reached when starting the chooser throws; a toast is shown instead of
                    // letting the click crash.
                    Utility.showToast(context,e.toString());
                }
            }
        });

        btn_Send=getLayoutObject(Globals.Button.Button,R.id.btn_Send);
        btn_Send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The edit texts are read at click time. They are assigned further down in
                // onCreateView, which finishes before any click can happen.
                String _edtEmail = edt_Email.getText().toString();
                String _Titile = edt_Title.getText().toString();
                String _SubTitle = edt_subTitle.getText().toString();
                String _WhatsppNumber=edt_WhatsAppNumber.getText().toString();
                // Both ids are fixed positive values, so the first check below always passes. The
                // checks that decide the outcome are the title, the sub title and the image.
                int _CategoryID =1;
                int _SubCategoryID =5;

                if (_CategoryID > 0 && _SubCategoryID > 0) {
                    if (_Titile.trim().length() > 0) {
                        if (_SubTitle.trim().length() > 0) {
                            // With an empty image string the click ends here, with no message and
                            // no upload.
                            if (base64TrollImage.trim().length() > 0) {

                                // Kept in a field because onPostExecute closes it when the task
                                // ends.
                                mDialog = ProgressDialog.show(context, "", Utility.getStringVal(context, R.string.loading));
                                // From Honeycomb on, plain execute runs tasks one at a time, so
                                // executeOnExecutor with the thread pool lets this upload run
                                // alongside other tasks. Older versions fall back to execute.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                    new SaveCastingCalls(_Titile,_SubTitle, _WhatsppNumber, _edtEmail, base64TrollImage).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
                                } else {
                                    new SaveCastingCalls(_Titile,_SubTitle, _WhatsppNumber, _edtEmail, base64TrollImage).execute("");
                                }
                            }
                        }
                        else
                        {
                            Utility.showToast(context,"Insert Sub Title");
                        }
                    }
                    else {
                        Utility.showToast(context, "Please Insert Film Title");
                    }
                }
            }});

        //Assign the Texboxes
        edt_subTitle=getLayoutObject(Globals.EditText.EditText,R.id.edt_subTitle);
        // These lookups come after the click listeners are set. This works because the listeners
        // only read the fields once a click happens.
        edt_Title=getLayoutObject(Globals.EditText.EditText,R.id.edt_Title);
        edt_WhatsAppNumber=getLayoutObject(Globals.EditText.EditText,R.id.edt_WhatsAppNumber);
        edt_Email=getLayoutObject(Globals.EditText.EditText,R.id.edt_Email);
        img_Troll=getLayoutObject(Globals.ImageView.ImageView,R.id.img_Troll);

        //Prepare the category Arrays
        for (DashBoardInfo itemInfo : Globals.DataList.dashBoardInfo) {
            boolean catFound = false;

            categorymst objcategorymst = new categorymst();

            objcategorymst.setID(itemInfo.getCategoryID());
            objcategorymst.setCode(itemInfo.getCategoryCode());
            objcategorymst.setName(itemInfo.getCategoryName());
            objcategorymst.setNameAlt(itemInfo.getCategoryName());
            objcategorymst.setDescription(itemInfo.getCategoryCode());
            objcategorymst.setDescriptionAlt(itemInfo.getCategoryCode());
            objcategorymst.setImageURL(itemInfo.getCategoryImage());
            objcategorymst.setImageURLAlt(itemInfo.getCategoryImage());
            objcategorymst.setViewOrder(itemInfo.getCategoryViewOrder());
            objcategorymst.setStatus(itemInfo.getCategoryStatus());
            objcategorymst.setDisplayStatus(itemInfo.getCategoryDisplayStatus());

            // Linear search by ID over the entries kept so far. catNames and catArrayList are
            // always added to together, so their indexes stay aligned.
            for (categorymst objcategorylist : catArrayList) {
                if (objcategorylist.getID() == objcategorymst.getID()) {
                    catFound = true;
                }
            }
            if (!catFound) {
                catNames.add(objcategorymst.getName());
                catArrayList.add(objcategorymst);
            }

             // Sub categories are deduplicated by their own ID alone, across all categories.
             // subCatNames and subCatArrayList stay index-aligned the same way.
             boolean SubCatFound = false;

            subcategory objsubcategory=new subcategory();
            objsubcategory.setID(itemInfo.getSubCategoryID());
            objsubcategory.setCategoryID(itemInfo.getCategoryID());
            objsubcategory.setCode(itemInfo.getSubCategoryCode());
            objsubcategory.setName(itemInfo.getSubCategoryName());
            objsubcategory.setNameAlt(itemInfo.getSubCategoryName());
            objsubcategory.setDescription(itemInfo.getSubCategoryCode());
            objsubcategory.setDescriptionAlt(itemInfo.getSubCategoryCode());
            objsubcategory.setImageURL(itemInfo.getSubCategoryImage());
            objsubcategory.setImageURLAlt(itemInfo.getSubCategoryImage());
            objsubcategory.setViewOrder(itemInfo.getSubCategoryViewOrder());
            objsubcategory.setStatus(itemInfo.getSubCategoryStatus());
            objsubcategory.setDisplayStatus(itemInfo.getSubCategoryDisplayStatus());

            for(subcategory objSubcategoryList : subCatArrayList){
                if(objSubcategoryList.getID()==objsubcategory.getID()){
                    SubCatFound=true;
                }
            }
            if(!SubCatFound){
                subCatNames.add(objsubcategory.getName());
                subCatArrayList.add(objsubcategory);
            }
        }
        return myBaseFragmentView;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {

        try {
            // If data is null or the decode fails, the empty catch below ends the method and
            // base64TrollImage keeps its previous value.
            if (requestCode == REQUEST_Gallery) {
                if (data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri != null) {
                        img_Troll.setImageURI(selectedImageUri);
                        //set the troll image to convert Base64
                        Bitmap photo = MediaStore.Images.Media.getBitmap(act.getContentResolver(), selectedImageUri);

                        if (photo != null) {
                            // Convert the Image to Base64 String
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Quality 100 keeps the most detail and produces the largest JPEG.
                            photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            byte[] b = baos.toByteArray();

                            // Above 2,000,000 bytes, the bitmap goes through
                            // Utility.getResizedBitmap with 590 and is compressed again. That
                            // second result is used whatever its size.
                            if (b.length > 2000000) {
                                photo = Utility.getResizedBitmap(photo, 590);

                                baos = new ByteArrayOutputStream();
                                photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                b = baos.toByteArray();
                            }
                            // Base64.DEFAULT adds line breaks to the output. The new string
                            // replaces any image picked earlier.
                            base64TrollImage = Base64.encodeToString(b, Base64.DEFAULT);
                        }
                    }
                }
            }
            else
            {
                // For any request code other than the gallery one, the interstitial is shown if it
                // has loaded.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        } catch (Exception ex) {
        }

    }
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; otherwise
        // onButtonPressed does nothing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        mListener = null;
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Runs the upload off the main thread. The constructor captures the string values read at
     * click time, so later edits to the form do not change what is sent.
     */
    private class SaveCastingCalls extends AsyncTask<String, Void, Boolean> {

        String Title;
        String MobileNumber;
        String EmailID;
        String TrollImage;
        int CategoryID;
        int SubCategoryID;
        String SubTitle;

        public SaveCastingCalls(String Title,String SubTitle,String MobileNumber,String EmailID,String TrollImage) {
            this.SubTitle = SubTitle;
            this.EmailID = EmailID;
            this.TrollImage = TrollImage;
            this.MobileNumber = MobileNumber;
            this.Title= Title;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(String... params) {

            // Stays false when there is no connection, so the web call is skipped and
            // onPostExecute reports the failure.
            Boolean retVal = false;
            try {
                if (Utility.HaveInternetConnection(context)) {
                    WSFetchformobileapp ws = new WSFetchformobileapp(context);
                    retVal = ws.SaveCastingCalls(Title, SubTitle, MobileNumber, EmailID, TrollImage);
                }


                // On success, a new AddTrollsFragment with an empty bundle is committed, giving a
                // blank form before onPostExecute shows the success dialog.
                if (retVal) {

                    Bundle data = new Bundle();

                    AddTrollsFragment fragment= new AddTrollsFragment();
                    commitFragment(context, fragment, data, AppContainer.FragmentStack, false);
                }

            } catch (Exception ex) {

            }
            return retVal;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // mDialog was set by the click that started this task, and it is cancelled whatever
            // the result.
            mDialog.cancel();

            if (result) {
                Utility.showAlertDialog(context, "","Your Add has been succesfully submitted.will publish After Verification",R.drawable.ic_dialog_info, false, true, 0);
            } else {
                // The connection is checked again to tell a missing network apart from a failed
                // save on the server.
                if (!Utility.HaveInternetConnection(context)) {
                    Utility.showAlertDialog(context, Utility.getStringVal(context, R.string.noconnection), Utility.getStringVal(context, R.string.noconnectionmsg), R.drawable.ic_dialog_alert, false, true, 0);
                }
                else
                {
                    Utility.showAlertDialog(context, "Failed","Failed to register your Casting Call",R.drawable.ic_dialog_info, false, true, 0);
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }
    /**
     * Shows the interstitial when called; nothing happens until the ad has loaded.
     */
    public void showInterstitialAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
