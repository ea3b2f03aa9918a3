/*
 * Shows the privacy screen's layout under the common header with an empty title. A back press
 * hides the keyboard and then hands control to AppContainer.
 */
package com.evlator.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.evlator.activities.AppContainer;
import com.evlator.baseclasses.BaseFragment;
import com.evlator.castingcalls.R;

public class PrivacyFagment extends BaseFragment {


    WebView webview;


    private ProgressDialog mDialog;

    /**
     * The root view's window token is used to close the keyboard before AppContainer handles the
     * back press; act must be an AppContainer.
     */
    @Override
    protected void BackPressed() {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(myBaseFragmentView.getWindowToken(), 0);
        ((AppContainer) act).onBackPressed();
    }

    public PrivacyFagment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            myBaseFragmentView = inflater.inflate(R.layout.privacy, container, false);
            context = getActivity();
            act=getActivity();

            // The title is an empty string, and the boolean flags are read by
            // BaseFragment.setHeader.
            setHeader(act, myBaseFragmentView, this,"" ,false, true, true);


        } catch (Exception ex) {

        }
        return myBaseFragmentView;
    }






}
