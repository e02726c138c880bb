/*
 * Returning false from a change listener makes Android drop the new value, so the list keeps the
 * old transport until TlsDialogPositiveListener sets TLS.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * Transport of a SIP account: TLS is taken only after the user confirms it in the TLS dialog;
 * the other transports are taken at once. The key is recorded as changed.
 */
public class SipPreferenceChangeListener2 implements Preference.OnPreferenceChangeListener {

    final SIPPreferences preferences;

    public SipPreferenceChangeListener2(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The key is added before the check, so it is recorded even when the TLS change is held
        // back.
        preferences.changedKeys.add(preference.getKey());
        if (TransportType.E_TRANSPORT_TLS.toString().equals(newValue)) {
            // TlsDialogPositiveListener sets the value when the user confirms.
            SIPPreferences.showTlsDialog(preferences);
            return false;
        }
        return true;
    }
}
