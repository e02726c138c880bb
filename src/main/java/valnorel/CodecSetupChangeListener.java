/*
 * Keeps the audio codec settings entry enabled only while this switch is on. It does that by
 * reacting to each new switch value before it is stored.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.AccountPreferences;

/**
 * "Use specific codec setup": the account's codec settings can be opened only while it is on.
 */
public class CodecSetupChangeListener implements Preference.OnPreferenceChangeListener {

    final AccountPreferences preferences;

    public CodecSetupChangeListener(AccountPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Boolean.TRUE.equals gives false for null or any non-Boolean value, and that disables the
        // entry.
        preferences.audioCodecSettingsPreference.setEnabled(Boolean.TRUE.equals(newValue));
        // Returning true lets the new value be saved.
        return true;
    }
}
