/*
 * Builds the advanced settings screen from an XML resource and wires up its entries. The
 * strong-cipher and protocol-suite options both go through onPreferenceChange, which shows a
 * blocking spinner and starts a ServiceRestartTask. The cache-clearing and dialer-integration
 * entries get their own listener objects. Changes to the run-on-network keys are pushed into the
 * app's network monitor as they are applied. Leaving the screen checks again whether accounts may
 * stay connected on the current network. Static accessors hand the private engine, database,
 * default-phone checkbox and progress dialog to code outside the class.
 */
package com.valnorel.android.ui.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.Window;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import valnorel.AccountManager;
import valnorel.AccountState;
import valnorel.AppDatabase;
import valnorel.CodecLicense;
import valnorel.DismissDialogListener;
import valnorel.PreferenceEnableListener;
import valnorel.ServiceRestartTask;
import valnorel.TlsCertClearListener;
import valnorel.VoipContext;
import valnorel.ZrtpCacheClearListener;

public class AdvancedPreferences extends ValnorelPreferenceActivity implements Preference.OnPreferenceChangeListener {
    private VoipContext engine;
    private AppDatabase configuration;
    private CheckBoxPreference googleAnalyticsPreference;
    private CheckBoxPreference strongCiphersPreference;
    private ListPreference protocolSuitePreference;
    private Preference zrtpCachePreference;
    private Preference tlsCertListPreference;
    private Preference tlsOptionsPreference;
    private CheckBoxPreference dialerIntegrationPreference;
    private CheckBoxPreference defaultPhonePreference;
    /**
     * Replaced on every onPreferenceChange, so it always holds the most recent spinner;
     * getRestartProgressDialog exposes it so it can be reached from outside.
     */
    private ProgressDialog restartProgressDialog;

    public AdvancedPreferences() {
        super();
        // Both singletons are fetched in the constructor, before onCreate, so they are set for the
        // whole life of the activity and its static accessors.
        engine = VoipContext.getInstance();
        configuration = AppDatabase.getInstance();
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // Looked up only so onResume can hide it; it gets no listener of its own.
        googleAnalyticsPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_use_google_analytics));
        strongCiphersPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_security_use_only_strong_ciphers));
        // The same listener serves both security entries, so a change to either one restarts the
        // service.
        strongCiphersPreference.setOnPreferenceChangeListener(this);
        protocolSuitePreference = (ListPreference) findPreference(getString(R.string.pref_key_security_protocol_suite));
        protocolSuitePreference.setOnPreferenceChangeListener(this);
        zrtpCachePreference = findPreference(getString(R.string.pref_key_clear_zrtp_cache));
        zrtpCachePreference.setOnPreferenceClickListener(new ZrtpCacheClearListener(this));
        tlsCertListPreference = findPreference(getString(R.string.pref_key_clear_tls_cert_list));
        tlsCertListPreference.setOnPreferenceClickListener(new TlsCertClearListener(this));
        tlsOptionsPreference = findPreference(getString(R.string.pref_key_security_tls_options));
        // Availability follows the licence: the ZRTP cache entry needs isPremiumSecure and the TLS
        // options entry needs isPremiumVideo. Both are checked once per onCreate.
        zrtpCachePreference.setEnabled(CodecLicense.isPremiumSecure());
        tlsOptionsPreference.setEnabled(CodecLicense.isPremiumVideo());

        dialerIntegrationPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_dialer_integration));
        dialerIntegrationPreference.setOnPreferenceChangeListener(new PreferenceEnableListener(this));

        defaultPhonePreference = (CheckBoxPreference) findPreference(getString(R.string.pref_key_dialer_integration_default_phone));
        // The default-phone option starts enabled only if dialer integration is checked when the
        // screen opens. getDefaultPhonePreference exposes it so its state can be changed later.
        defaultPhonePreference.setEnabled(dialerIntegrationPreference.isChecked());
    }

    protected void onPause() {
        super.onPause();
        // apply the network restrictions when leaving the screen
        ValnorelApp z = ValnorelApp.getInstance();
        // There are three outcomes. If the network type is not allowed, every account is marked
        // disconnected. If it is allowed and the active account is not READY, all accounts
        // reconnect and a state change is announced. With no active account, or one already READY,
        // nothing happens.
        if (!z.networkMonitor.isNetworkTypeAllowed()) {
            z.accountManager.markAllDisconnected();
        } else if (z.telephonyState.getActiveAccount() != null) {
            if (!z.telephonyState.getActiveAccount().getAccount().getState().equals(AccountState.READY)) {
                z.accountManager.reconnectAll();
                AccountManager.notifyStateChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics option is removed from the advanced screen on every resume, with its
        // default set to false first. The null checks cover a key that is absent from the XML or a
        // screen without the advanced group.
        if (googleAnalyticsPreference != null) {
            googleAnalyticsPreference.setDefaultValue(false);
            PreferenceScreen ps = (PreferenceScreen) findPreference(getString(R.string.pref_key_advanced));
            if (ps != null) {
                ps.removePreference(googleAnalyticsPreference);
            }
        }
    }

    @Override
    final protected void initComponents() {
    }

    /**
     * Each run-on key is compared on its own, and the stored boolean, true when absent, goes to
     * the setter for that key. pref_key_run_on_wifi goes to setRunOnWifi, pref_key_run_on_two_g to
     * setRunOnTwoG, pref_key_run_on_three_g to setRunOnThreeG and pref_key_run_on_four_g to
     * setRunOnFourG. Any other key changes nothing here.
     */
    @Override
    final protected void applyPreferenceValue(SharedPreferences sharedPreferences, String key) {
        ValnorelApp z = ValnorelApp.getInstance();

        String wifi = getText(R.string.pref_key_run_on_wifi).toString();
        String gprs = getText(R.string.pref_key_run_on_two_g).toString();
        String twoG = getText(R.string.pref_key_run_on_three_g).toString();
        String threeG = getText(R.string.pref_key_run_on_four_g).toString();

        if (key.equals(wifi)) {
            boolean wifiPreference = sharedPreferences.getBoolean(wifi, true);
            z.networkMonitor.setRunOnWifi(wifiPreference);
        }
        if (key.equals(gprs)) {
            boolean twoGg = sharedPreferences.getBoolean(gprs, true);
            z.networkMonitor.setRunOnTwoG(twoGg);
        }
        if (key.equals(twoG)) {
            boolean twoGg = sharedPreferences.getBoolean(twoG, true);
            z.networkMonitor.setRunOnThreeG(twoGg);
        }
        if (key.equals(threeG)) {
            boolean threeGg = sharedPreferences.getBoolean(threeG, true);
            z.networkMonitor.setRunOnFourG(threeGg);
        }

    }

    @Override
    public final int getPreferenceXml() {
        return R.xml.advanced_preferences;
    }

    /**
     * Runs the same way for both security entries, whatever the new value is. Returning true lets
     * the preference store the new value.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object object) {
        // restart the service in the background while a progress dialog is shown
        restartProgressDialog = new ProgressDialog(this);
        restartProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        restartProgressDialog.setCancelable(false);
        restartProgressDialog.setMessage(this.getString(R.string.poll_event_service_restart_dialog_msg));
        restartProgressDialog.show();

        // execute() runs the restart asynchronously. The dialog shown above cannot be cancelled by
        // the user, so it stays until code dismisses it.
        new ServiceRestartTask(this, (byte) 0)
            .execute();
        return true;
    }

    public static VoipContext getEngine(AdvancedPreferences advancedPreferences) {
        return advancedPreferences.engine;
    }

    /**
     * Shows a message with no title and one neutral OK button, which cannot be cancelled with
     * back. Its DismissDialogListener is built with the given activity, and the no-title feature
     * is requested before show().
     */
    public static void showMessageDialog(final AdvancedPreferences advancedPreferences, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(advancedPreferences);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setNeutralButton(advancedPreferences.getString(R.string.ok), new DismissDialogListener(advancedPreferences));
        Dialog statusDialog = builder.create();
        statusDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        statusDialog.show();
    }

    public static AppDatabase getConfiguration(AdvancedPreferences advancedPreferences) {
        return advancedPreferences.configuration;
    }

    public static CheckBoxPreference getDefaultPhonePreference(AdvancedPreferences advancedPreferences) {
        return advancedPreferences.defaultPhonePreference;
    }

    public static ProgressDialog getRestartProgressDialog(AdvancedPreferences advancedPreferences) {
        return advancedPreferences.restartProgressDialog;
    }
}
