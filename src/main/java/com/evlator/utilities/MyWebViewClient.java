/*
 * Dismisses the given progress dialog when a page finishes loading and, on a load error, shows the
 * bundled error page from the app's assets instead.
 */
package com.evlator.utilities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    ProgressDialog mDialog;
    WebView webview;

    public MyWebViewClient(ProgressDialog mDialog, WebView webview) {
        this.mDialog = mDialog;
        this.webview = webview;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mDialog.dismiss();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        // Loads into the view given at construction, not the view argument.
        webview.loadUrl("file:///android_asset/www/myerrorpage.html");
    }
}
