/*
 * Enables the default phone preference when the watched checkbox is switched on and disables it
 * when switched off. It returns true so the new value is stored.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.AdvancedPreferences;

public class PreferenceEnableListener implements Preference.OnPreferenceChangeListener {

    final AdvancedPreferences preferences;

    public PreferenceEnableListener(AdvancedPreferences preferences){
        this.preferences = preferences;
    }

    @Override
    public boolean onPreferenceChange(Preference p, Object userInput) {
        if((Boolean)userInput) {
            AdvancedPreferences.getDefaultPhonePreference(preferences).setEnabled(true);
        } else {
            AdvancedPreferences.getDefaultPhonePreference(preferences).setEnabled(false);
        }
        return true;
    }
}
