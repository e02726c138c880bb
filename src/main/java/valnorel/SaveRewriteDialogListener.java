/*
 * The prefix is kept in two places. setOtherPrefix puts it in the screen's state, and the default
 * shared preferences hold it under the key that SaveRewritingClickListener reads back.
 */
package valnorel;

import android.content.DialogInterface;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.AccountNumberRewritingPreferences;

/**
 * OK of the custom prefix dialog: the typed prefix becomes the "other" international prefix,
 * kept where the summary and the next dialog read it.
 */
public class SaveRewriteDialogListener implements DialogInterface.OnClickListener {

    final AccountNumberRewritingPreferences preferences;
    final EditText userInput;
    final Preference preference;

    public SaveRewriteDialogListener(AccountNumberRewritingPreferences preferences, EditText userInput,
            Preference preference) {
        this.preferences = preferences;
        this.userInput = userInput;
        this.preference = preference;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Surrounding spaces are trimmed, so " 00 " is stored as "00", and blank input is stored
        // as "".
        final String prefix = userInput.getText().toString().trim();
        AccountNumberRewritingPreferences.setOtherPrefix(preferences, prefix);
        // commit writes synchronously, so the value is stored before the summaries refresh and
        // before a later save reads it.
        PreferenceManager.getDefaultSharedPreferences(preferences.getApplicationContext()).edit()
                .putString(preferences.getString(R.string.pref_key_international_prefix_other), prefix)
                .commit();
        preferences.updateSummaries();
        // The dialog is dismissed only after the value is stored and the summaries are updated.
        dialog.dismiss();
    }
}
