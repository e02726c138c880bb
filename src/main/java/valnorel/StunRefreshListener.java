/*
 * Stores the new period through setSavedStunRefreshPeriod, records the key, and returns true so
 * the field keeps the entry.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * The custom STUN refresh period: kept for when the custom STUN mode is chosen again, and recorded as
 * changed.
 */
public class StunRefreshListener implements Preference.OnPreferenceChangeListener {

    final SIPPreferences preferences;

    public StunRefreshListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The value stays text here; the cast to String needs the preference to hand over a
        // String.
        SIPPreferences.setSavedStunRefreshPeriod(preferences, (String) newValue);
        preferences.changedKeys.add(preference.getKey());
        return true;
    }
}
