/*
 * Shows one provider's name with two preference rows that open its rates and signup pages. The
 * name and both page addresses come from the extras that ProviderActivity.openProviderInfo puts on
 * the intent. getPreferenceXml returns R.xml.provider_info and initComponents sets
 * provider_info_layout. A tap on either row opens the matching address in WebViewActivity.
 */
package com.valnorel.android.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.view.Window;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.preferences.ValnorelPreferenceActivity;

import valnorel.PhoneUtils;

public class ProviderInfoActivity extends ValnorelPreferenceActivity implements
        Preference.OnPreferenceClickListener {
    private Intent intent;
    private TextView providerNameView;
    private Preference ratesPreference;
    private Preference signupPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because a window feature must be set before any content
        // view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        intent = this.getIntent();

        providerNameView = (TextView) findViewById(R.id.provider_name);

        providerNameView
                .setText(intent.getStringExtra("provider_name"));

        // Initialize rates preference
        ratesPreference = findPreference(getString(R.string.pref_key_url_rates));
        ratesPreference.setOnPreferenceClickListener(this);

        // Initialize signup preference
        signupPreference = findPreference(getString(R.string.pref_key_url_signup));
        signupPreference.setOnPreferenceClickListener(this);

        PhoneUtils.trackEvent("A Providers Category", "A Providers Event",
                "A New Provider");
    }

    public boolean onPreferenceClick(Preference preference) {
        // Any key other than the rates key opens the signup page. Returning false leaves the click
        // unconsumed for further preference handling.
        if (preference.getKey().equals(getString(R.string.pref_key_url_rates))) {
            openWebSite(intent.getStringExtra("url_rates"));
        } else {
            openWebSite(intent.getStringExtra("url_signup"));
        }
        return false;
    }

    @Override
    protected final void initComponents() {
        setContentView(R.layout.provider_info_layout);
    }

    @Override
    protected final void applyPreferenceValue(SharedPreferences sharedPreferences, String key) {
    }

    @Override
    public final int getPreferenceXml() {
        return R.xml.provider_info;
    }

    private static void openWebSite(String url) {
        ValnorelApp app = ValnorelApp.getInstance();
        // The application context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and the URL
        // travels as the load_web_site extra.
        Intent intent = new Intent(app, WebViewActivity.class);
        intent.putExtra("load_web_site", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
