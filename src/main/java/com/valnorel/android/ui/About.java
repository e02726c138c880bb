package com.valnorel.android.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import valnorel.BaseActivity;
import valnorel.VoipContext;

/**
 * Displays an about page
 */
public class About extends BaseActivity {
    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about);

        VoipContext vc = VoipContext.getInstance();
        final ValnorelApp application = ValnorelApp.getInstance();

        final String hwBrand = Build.BRAND;
        final String hwManufacturer = Build.MANUFACTURER;
        final String hwModel = Build.MODEL;

        // The window attributes object is a WindowManager.LayoutParams, so the cast on the
        // set-back call holds. Changing the width has no effect until the object is passed back
        // through setAttributes.
        ViewGroup.LayoutParams params = getWindow().getAttributes();

        params.width = ViewGroup.LayoutParams.FILL_PARENT;

        getWindow().setAttributes((WindowManager.LayoutParams) params);

        TextView about_title = (TextView) findViewById(R.id.about_title);
        TextView about_revision = (TextView) findViewById(R.id.about_revision);
        TextView about_copy = (TextView) findViewById(R.id.about_copy);
        TextView about_site = (TextView) findViewById(R.id.about_site);
        TextView about_manufacturer = (TextView) findViewById(R.id.about_manufacturer);
        TextView about_brand = (TextView) findViewById(R.id.about_brand);
        TextView about_model = (TextView) findViewById(R.id.about_model);

        about_title.setText(getString(R.string.about_title, application.versionName));
        about_revision.setText(getString(R.string.about_label_library_revision,
                vc.getRevision()));
        about_copy.setText(getString(R.string.about_label_copyright));
        // Html.fromHtml turns the string's markup into spans, and LinkMovementMethod on the next
        // line makes the link spans respond to taps.
        about_site.setText(Html.fromHtml(getString(R.string.about_label_site)));
        about_site.setMovementMethod(LinkMovementMethod.getInstance());

        about_manufacturer.setText(getString(R.string.about_label_manufacturer, hwManufacturer));
        about_brand.setText(getString(R.string.about_label_brand, hwBrand));
        about_model.setText(getString(R.string.about_label_model, hwModel));

        WebView mWebView = (WebView) findViewById(R.id.webview);

        mWebView.loadUrl("file:///android_asset/about.html");
    }
}
