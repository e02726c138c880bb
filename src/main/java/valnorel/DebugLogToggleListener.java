/*
 * Reacts to the debug log toggle after making sure the log directory exists. Switching it on
 * starts engine logging into a new timestamped file, and switching it off stops logging.
 */
package valnorel;

import android.preference.Preference;

import com.valnorel.android.ui.preferences.DiagnosticPreference;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugLogToggleListener implements Preference.OnPreferenceChangeListener{

    final DiagnosticPreference preference;

    public DebugLogToggleListener(DiagnosticPreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object input) {
        File file = new File(CodecLicense.APP_DIRECTORY + "log/");
        // mkdir creates only the last path segment, not missing parents, and its result is not
        // checked.
        if(!file.exists()) {
            file.mkdir();
        }
        try
        {
            if((Boolean)input) {
                Date currentDate = new Date();
                // Names follow logfile_<yyyyMMdd>_<HHmmss>.txt, so each start within a different
                // second gets its own file.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("_yyyyMMdd_HHmmss");
                StringBuilder dateToString = new StringBuilder(simpleDateFormat.format(currentDate));
                String logFilename = CodecLicense.APP_DIRECTORY + "log/" + "logfile" + dateToString + ".txt";

                DiagnosticPreference.getEngine(this.preference).startLogging(logFilename);
            } else {
                DiagnosticPreference.getEngine(this.preference).stopLogging();
            }
        }
        catch(ContactLookupException ex)
        {
            PhoneUtils.logAndReport("DiagnosticPreference", ex);
        }
        // Returning true lets the framework store the new checked state even when the engine call
        // failed.
        return true;
    }

}
