/*
 * Launches the system ringtone picker from the account settings. The chosen tone returns to
 * AccountPreferences' activity result under request code 5, which that screen must match.
 */
package valnorel;

import android.content.Intent;
import android.media.RingtoneManager;
import android.preference.Preference;

import com.valnorel.android.ui.preferences.AccountPreferences;

/**
 * Opens the ringtone picker for the account's ringtone (request 5), showing the current one.
 */
public class RingtoneClickListener implements Preference.OnPreferenceClickListener {

    final AccountPreferences preferences;

    public RingtoneClickListener(AccountPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceClick(Preference preference) {
        Intent i = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        i.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
        // The picker lists a default entry and marks the account's current ringtone as selected.
        i.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        i.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, AccountPreferences.getRingtoneUri(preferences));
        preferences.startActivityForResult(i, 5);
        // Returning true marks the click as handled.
        return true;
    }
}
