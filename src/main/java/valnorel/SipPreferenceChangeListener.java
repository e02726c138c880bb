/*
 * Records the key of each changed preference in the SIPPreferences screen's changedKeys and
 * returns true, so Android accepts the new value.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.SIPPreferences;

public class SipPreferenceChangeListener implements Preference.OnPreferenceChangeListener{

    final SIPPreferences preferences;
    
    public SipPreferenceChangeListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        preferences.changedKeys.add(preference.getKey());
        return true;
    }
    
}
