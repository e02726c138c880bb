/*
 * Collects the rewriting screen's settings into ContentValues, turns them into a
 * NumberPrefixParcel and returns it as the activity result; nothing is stored here. The custom
 * prefix is read from the default shared preferences, where SaveRewriteDialogListener wrote it,
 * not from a widget.
 */
package valnorel;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.NumberPrefixParcel;
import com.valnorel.android.ui.preferences.AccountNumberRewritingPreferences;

/**
 * Save of an account's number rewriting: the settings go back to the account editor as
 * "number_parcel", which stores them with the account (accountId -1: an account not yet stored).
 */
public class SaveRewritingClickListener implements View.OnClickListener {

    final AccountNumberRewritingPreferences preferences;
    final int accountId;

    public SaveRewritingClickListener(AccountNumberRewritingPreferences preferences, int accountId) {
        this.preferences = preferences;
        this.accountId = accountId;
    }

    public void onClick(View view) {
        final ContentValues values = new ContentValues();
        values.put("account_id", accountId);
        // The checkbox is stored as 1 or 0.
        values.put("use_number_routing",
                AccountNumberRewritingPreferences.getUseRewritingPreference(preferences).isChecked() ? 1 : 0);
        final String strip = AccountNumberRewritingPreferences.getStripCharsPreference(preferences).getText();
        // Null strip text is stored as an empty string, so the value is never null.
        values.put("strip_characters", strip == null ? "" : strip);
        values.put("international_prefix",
                AccountNumberRewritingPreferences.getInternationalPrefixPreference(preferences).getValue());
        // Reads "" when no custom prefix has been saved.
        values.put("international_prefix_other",
                PreferenceManager.getDefaultSharedPreferences(preferences.getApplicationContext())
                        .getString(preferences.getString(R.string.pref_key_international_prefix_other), ""));

        final Intent result = new Intent();
        // NumberPrefixParcel.fromValues converts the collected values, and the parcel wraps the
        // result under "number_parcel".
        result.putExtra("number_parcel", new NumberPrefixParcel(NumberPrefixParcel.fromValues(values)));
        // RESULT_OK with the parcel reaches the caller's onActivityResult once finish closes this
        // screen.
        preferences.setResult(Activity.RESULT_OK, result);
        preferences.finish();
    }
}
