/*
 * Accepts every change and records the key as changed.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * rport for signalling: recorded as changed.
 */
public class RportSignallingListener implements Preference.OnPreferenceChangeListener {

    final SIPPreferences preferences;

    public RportSignallingListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        preferences.changedKeys.add(preference.getKey());
        // Unlike the media listener, this one touches no other preference.
        return true;
    }
}
