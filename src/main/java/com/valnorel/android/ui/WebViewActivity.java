/*
 * Runs a full-screen activity that loads one address, read from the intent's load_web_site extra,
 * into a WebView and hides the progress bar when a page finishes.
 */
package com.valnorel.android.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.vtalk.android.app.R;

import valnorel.BaseActivity;

/**
 * Shows a provider's web page (rates, sign-up) inside the app. The address comes in the
 * load_web_site extra.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.web_view_activity);
        progressBar = (ProgressBar) findViewById(R.id.voip_providers_webview_progress);
        webView = (WebView) findViewById(R.id.voip_providers_web_view);
        // Links open in this view; the progress bar goes when the page is loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished page, including later pages reached through links;
                // after the first one the bar simply stays hidden.
                progressBar.setVisibility(View.GONE);
            }
        });
        // getStringExtra returns null when the extra is absent, and the value is passed to loadUrl
        // unchecked.
        webView.loadUrl(getIntent().getStringExtra("load_web_site"));
    }
}
