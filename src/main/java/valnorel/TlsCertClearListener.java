/*
 * Clears the stored TLS certificates from the configuration, then shows a message dialog
 * confirming it. It returns false so the default click handling continues.
 */
package valnorel;

import android.preference.Preference;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.AdvancedPreferences;

public class TlsCertClearListener implements Preference.OnPreferenceClickListener{

    final AdvancedPreferences preferences;


    public TlsCertClearListener(AdvancedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean onPreferenceClick(Preference p) {
        AdvancedPreferences.getConfiguration(preferences).clearCertificates();
        AdvancedPreferences.showMessageDialog(preferences, preferences.getString(R.string.tls_clear_cert_list_dialog_msg));
        return false;
    }

}
