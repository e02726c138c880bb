/*
 * Stores each newly chosen prefix on the preferences screen. For "OTHER", in any letter case, it
 * then opens that screen's rewrite dialog for the same preference. It always returns true, so the
 * list preference keeps the chosen value, OTHER included.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.AccountNumberRewritingPreferences;

/**
 * International prefix of an account's number rewriting: "OTHER" asks for the custom prefix in
 * the rewrite dialog.
 */
public class InternationalPrefixChangeListener implements Preference.OnPreferenceChangeListener {

    final AccountNumberRewritingPreferences preferences;

    public InternationalPrefixChangeListener(AccountNumberRewritingPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        final String value = (String) newValue;
        AccountNumberRewritingPreferences.setSelectedPrefix(preferences, value);
        if ("OTHER".equalsIgnoreCase(value)) {
            AccountNumberRewritingPreferences.showRewriteDialog(preferences, preference);
        }
        return true;
    }
}
