package com.evlator.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evlator.baseclasses.BaseFragment;
import com.evlator.castingcalls.R;
import com.evlator.utilities.MyWebViewClient;
import com.evlator.utilities.Utility;

/**
 * Shows either a web address or inline HTML, selected by the "datamode", "url" and "name"
 * arguments.
 */
public class Browser_Fragment extends BaseFragment {
	WebView webview;
	private ProgressDialog mDialog;
	Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	myBaseFragmentView=inflater.inflate(R.layout.browser, container,false);
	
	context= getActivity();
	// Shown before loading starts and dismissed by MyWebViewClient.onPageFinished.
	mDialog = ProgressDialog.show(context, "", Utility.getStringVal(context,R.string.loading));
	Bundle bundle = getArguments();
    // The arguments bundle must be present, and "url" must not be null. "name" is used as the
    // header title.
    int datamode=bundle.getInt("datamode");
    String url=bundle.getString("url");
    String name=bundle.getString("name");

	
	context=getActivity();
	act=getActivity();
	
	setHeader(act, myBaseFragmentView, this, name, false, false, true);
    
	webview = (WebView) myBaseFragmentView.findViewById(R.id.webview);
	
	webview.getSettings().setBuiltInZoomControls(true);
	webview.getSettings().setDefaultTextEncodingName("utf-8");
	webview.getSettings().setAppCacheEnabled(true);
	webview.getSettings().setAllowFileAccess(false);
	webview.getSettings().setPluginState(WebSettings.PluginState.ON);

	MyWebViewClient Client=new MyWebViewClient(mDialog, webview);
	webview.setWebViewClient(Client);

	webview.getSettings().setJavaScriptEnabled(true);

	// datamode 1 means "url" holds HTML content rather than an address; it is loaded as it is,
	// not as URL-encoded text, so '%' and '#' stay in the page.
	if(datamode==1)
		webview.loadDataWithBaseURL(null, url, "text/html; charset=UTF-8", "UTF-8", null);
	else
		webview.loadUrl(url.trim());

	return myBaseFragmentView;
	}

	@Override
	public void onDestroyView() {
		// The loading dialog belongs to the activity's window, so it goes with this view.
		mDialog.dismiss();
		super.onDestroyView();
	}
}
