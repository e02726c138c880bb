/*
 * Opens the number rewriting screen for the account being edited. It passes the account id and,
 * when present, the number prefix settings wrapped in a parcel.
 */
package valnorel;

import android.content.Intent;
import android.preference.Preference;

import com.valnorel.android.common.model.NumberPrefixParcel;
import com.valnorel.android.ui.preferences.AccountNumberRewritingPreferences;
import com.valnorel.android.ui.preferences.AccountPreferences;

public class NumberRewritingClickListener implements Preference.OnPreferenceClickListener {
    final AccountPreferences preferences;

    public NumberRewritingClickListener(AccountPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean onPreferenceClick(Preference p) {
        Intent intent = new Intent(preferences.getApplicationContext(), AccountNumberRewritingPreferences.class);
        intent.putExtra("account_id", preferences.accountData.getAccountId());
        // The extra is left out when there are no settings, so the opened screen has to cope with
        // a missing number_parcel.
        if(AccountPreferences.getNumberPrefixSettings(preferences) != null) {
            intent.putExtra("number_parcel", new NumberPrefixParcel(AccountPreferences.getNumberPrefixSettings(preferences)));
        }
        // Request code 7 lets the preferences screen recognise this screen's result in its result
        // callback.
        preferences.startActivityForResult(intent, 7);
        // Returning true marks the click as handled.
        return true;
    }

}
