/*
 * Click handler for diagnostic preferences that does nothing and returns false, so the framework's
 * default click handling proceeds.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.DiagnosticPreference;

// No operation
public class NoOpClickListener implements Preference.OnPreferenceClickListener {
    final DiagnosticPreference preference;

    public NoOpClickListener(DiagnosticPreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return false;
    }
}
