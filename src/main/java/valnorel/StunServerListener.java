/*
 * Stores the new server through setSavedStunServer, then records the key; returning true accepts
 * the entry.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * The custom STUN server: kept for when the custom STUN mode is chosen again, and recorded as
 * changed.
 */
public class StunServerListener implements Preference.OnPreferenceChangeListener {

    final SIPPreferences preferences;

    public StunServerListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The cast expects a String, as text preferences deliver; any other type would throw
        // ClassCastException.
        SIPPreferences.setSavedStunServer(preferences, (String) newValue);
        preferences.changedKeys.add(preference.getKey());
        return true;
    }
}
