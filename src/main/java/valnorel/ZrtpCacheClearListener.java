/*
 * Clears the ZRTP cache through the engine only while the poll events service is running, then
 * shows a message saying it was cleared. When the service is not running, it shows a different
 * message and leaves the cache alone.
 */
package valnorel;

import android.preference.Preference;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.ui.preferences.AdvancedPreferences;

public class ZrtpCacheClearListener implements Preference.OnPreferenceClickListener{

    final AdvancedPreferences preferences;

    public ZrtpCacheClearListener(AdvancedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        try
        {
            if(PollEventsService.isRunning()) {
                AdvancedPreferences.getEngine(preferences).resetCache("0");
                AdvancedPreferences.showMessageDialog(preferences, preferences.getString(R.string.zrtp_cache_clear_dialog_msg));
            } else {
                AdvancedPreferences.showMessageDialog(preferences, preferences.getString(R.string.zrtp_cache_clear_service_not_running_dialog_msg));
            }
        }
        catch(ContactLookupException ex)
        {
            // An engine failure is reported, and no message dialog is shown in that case.
            PhoneUtils.logAndReport("AdvancedPreferences", ex);
        }
        return false;
    }

}
