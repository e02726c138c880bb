/*
 * Adds the changed preference's key to the screen's changedKeys and returns true, so Android
 * always stores the new value and nothing here rejects it.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.AccountPreferences;

/**
 * Registration expiry time: recorded as changed; the value is checked when it is applied.
 */
public class ExpiryTimeChangeListener implements Preference.OnPreferenceChangeListener {

    final AccountPreferences preferences;

    public ExpiryTimeChangeListener(AccountPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        preferences.changedKeys.add(preference.getKey());
        return true;
    }
}
