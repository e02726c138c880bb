/*
 * Always accepts the new value, so SRTP is on while the dialog is open; the dialog's buttons
 * either switch to TLS or uncheck SRTP.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * SRTP of a SIP account: turning it on while the transport is not TLS asks, in the SRTP dialog,
 * whether to switch to TLS. The key is recorded as changed.
 */
public class SrtpToggleListener implements Preference.OnPreferenceChangeListener {

    final SIPPreferences preferences;

    public SrtpToggleListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        preferences.changedKeys.add(preference.getKey());
        final String transport = SIPPreferences.getTransportTypePref(preferences).getValue();
        // Boolean.TRUE.equals is false for null and when SRTP is turned off, so only switching it
        // on can raise the dialog.
        if (Boolean.TRUE.equals(newValue)
                && !TransportType.E_TRANSPORT_TLS.toString().equals(transport)) {
            SIPPreferences.showSrtpDialog(preferences);
        }
        return true;
    }
}
