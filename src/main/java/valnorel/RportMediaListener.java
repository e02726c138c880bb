/*
 * Keeps the two rport checkboxes consistent and records every key it touches in
 * SIPPreferences.changedKeys.
 */
package valnorel;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * rport for media: turning it on turns on rport for signalling too, which it goes with. Both keys
 * are recorded as changed.
 */
public class RportMediaListener implements Preference.OnPreferenceChangeListener {

    final SIPPreferences preferences;

    public RportMediaListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        preferences.changedKeys.add(preference.getKey());
        final CheckBoxPreference signalling = SIPPreferences.getUseRportSignallingPref(preferences);
        // Only turning media on forces signalling on; turning media off leaves signalling as it
        // is.
        if (Boolean.TRUE.equals(newValue) && !signalling.isChecked()) {
            signalling.setChecked(true);
            preferences.changedKeys.add(signalling.getKey());
        }
        // Returning true lets the preference store the new value.
        return true;
    }
}
