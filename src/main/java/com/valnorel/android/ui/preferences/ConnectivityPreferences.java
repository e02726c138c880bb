/*
 * Connectivity settings screen loaded from an XML resource, with logic for two keys only.
 * Keep-alive on Wi-Fi is pushed to the network monitor, and a stay-awake change makes every
 * account disconnect and then reconnect.
 */
package com.valnorel.android.ui.preferences;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

public class ConnectivityPreferences extends ValnorelPreferenceActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    final protected void initComponents () {
    }

    @Override
    final protected void applyPreferenceValue(SharedPreferences preferences, String key) {

    String keep_wifi = ConnectivityPreferences.this.getText(
            R.string.pref_key_keep_alive_wifi).toString();
    String keep_stayawake = ConnectivityPreferences.this.getText(
            R.string.pref_key_stay_awake).toString();
    ValnorelApp app = ValnorelApp.getInstance();

        if (key.equals(keep_wifi)) {
            // Defaults to true when the key is absent.
            boolean newValue = preferences.getBoolean(keep_wifi, true);
            ValnorelApp.getInstance().networkMonitor.setKeepAliveOnWifi(newValue);
        }
        if (key.equals(keep_stayawake)) {
            // Accounts are marked disconnected before reconnectAll runs, so each one reconnects
            // after the setting change.
            app.accountManager.markAllDisconnected();
            app.accountManager.reconnectAll();
        }
    }

    @Override
    public final int getPreferenceXml() {
        return R.xml.connectivity_preference;
    }
}
