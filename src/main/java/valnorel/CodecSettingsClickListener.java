/*
 * On a click, opens CodecActivity for the account's audio codecs. The intent carries the account
 * id, the codec type and the protocol info as text, plus the editor's current codec list when it
 * has one. The result comes back to the editor with request code 4.
 */
package valnorel;

import android.content.Intent;
import android.preference.Preference;

import com.valnorel.android.common.model.ParcelEntry;
import com.valnorel.android.ui.CodecActivity;
import com.valnorel.android.ui.preferences.AccountPreferences;

/**
 * Opens the codec screen for the account's audio codecs (request 4); the order already chosen in
 * this editor is passed along.
 */
public class CodecSettingsClickListener implements Preference.OnPreferenceClickListener {

    final AccountPreferences preferences;

    public CodecSettingsClickListener(AccountPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceClick(Preference preference) {
        Intent i = new Intent(preferences.getApplicationContext(), CodecActivity.class);
        i.putExtra("account_id", preferences.accountData.getAccountId());
        i.putExtra("codec_type", "audio_codec");
        i.putExtra("account_type", preferences.createProtocolInfo().toString());
        // When the editor holds no list, the extra is left out.
        if (AccountPreferences.getCodecList(preferences) != null) {
            i.putExtra("com.vtalk.android.ui.CodecActivity.CodecEntryList",
                    new ParcelEntry(AccountPreferences.getCodecList(preferences)));
        }
        preferences.startActivityForResult(i, 4);
        // Returning true marks the click as handled.
        return true;
    }
}
