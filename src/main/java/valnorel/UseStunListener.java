/*
 * Updates the STUN fields for the new mode before recording the key and accepting the change.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * The STUN mode of a SIP account: the STUN fields are editable only for the custom mode and are
 * filled for the chosen mode. The key is recorded as changed.
 */
public class UseStunListener implements Preference.OnPreferenceChangeListener {

    final SIPPreferences preferences;

    public UseStunListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        final String mode = (String) newValue;
        // The fields are switched on or off first, then filled for the mode; the mode is passed as
        // the stored text.
        SIPPreferences.updateStunFieldsEnabled(preferences, mode);
        SIPPreferences.applyStunMode(preferences, mode);
        preferences.changedKeys.add(preference.getKey());
        return true;
    }
}
