/*
 * Handles a click on the send debug log preference by first flushing pending log output. It then
 * opens the send dialog only if the log directory exists and holds at least one entry. Otherwise
 * it shows a long toast saying no log file exists.
 */
package valnorel;

import android.preference.Preference;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.DiagnosticPreference;

import java.io.File;

public class DebugLogClickListener implements Preference.OnPreferenceClickListener{

    final DiagnosticPreference preference;

    public DebugLogClickListener(DiagnosticPreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        // Flushing first makes buffered lines reach the files before the entries are counted or
        // sent.
        DebugLog.flush();
        File dir = new File(CodecLicense.APP_DIRECTORY + "log/");
        if (dir.exists()) {
            String[] children = dir.list();
            if (children.length == 0) {
                ToastHelper.showLongToast(preference, R.string.delete_debug_log_file_not_existing_summary);
            } else {
                DiagnosticPreference.showSendLogDialog(preference);
            }
        } else {
            ToastHelper.showLongToast(preference, R.string.delete_debug_log_file_not_existing_summary);
        }
        return false;
    }

}
