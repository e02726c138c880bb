/*
 * Saves the typed value into the preferences screen before recording the key; returning true lets
 * the field show it.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * The custom STUN port: kept for when the custom STUN mode is chosen again, and recorded as
 * changed.
 */
public class StunPortListener implements Preference.OnPreferenceChangeListener {

    final SIPPreferences preferences;

    public StunPortListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is cast to String, so the preference must hand over text.
        SIPPreferences.setSavedStunPort(preferences, (String) newValue);
        preferences.changedKeys.add(preference.getKey());
        return true;
    }
}
