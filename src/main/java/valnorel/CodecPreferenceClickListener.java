/*
 * Opens CodecActivity for the account's video codecs when its preference is clicked, passing the
 * account id and codec type as extras, and returns true to mark the click handled.
 */
package valnorel;

import android.content.Intent;
import android.preference.Preference;

import com.valnorel.android.common.model.ParcelEntry;
import com.valnorel.android.ui.CodecActivity;
import com.valnorel.android.ui.preferences.SIPPreferences;

public class CodecPreferenceClickListener implements Preference.OnPreferenceClickListener{

    final SIPPreferences preferences;
    
    public CodecPreferenceClickListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean onPreferenceClick(Preference preference) {
    	Intent i = new Intent(preferences.getApplicationContext(), CodecActivity.class);
        i.putExtra("account_id", preferences.accountData.getAccountId());
        i.putExtra("codec_type", "video_codec");
        // The codec list is wrapped in a ParcelEntry and attached only when the screen holds one;
        // otherwise the extra is left out.
        if(SIPPreferences.getCodecs(preferences) != null){
        	i.putExtra("com.vtalk.android.ui.CodecActivity.CodecEntryList",  new ParcelEntry(SIPPreferences.getCodecs(preferences)));
        }
        preferences.startActivityForResult(i, 6);
        
        return true;
    }
}
