/*
 * Positive-button handler that runs these steps in order: it stops engine logging, unticks the
 * debug log preference, sends the log, closes the dialog and refreshes the summaries.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.preferences.DiagnosticPreference;

public class DebugLogDisableListener implements DialogInterface.OnClickListener {


    final DiagnosticPreference preference;

    public DebugLogDisableListener(DiagnosticPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dlg, int arg1) {
        // A failure to stop logging is logged and reported, and the remaining steps still run.
        try {
            DiagnosticPreference.getEngine(preference).stopLogging();
        }
        catch(ContactLookupException ex)
        {
            PhoneUtils.logAndReport("DiagnosticPreference", ex);
        }
        DiagnosticPreference.getDebugLogPreference(preference).setChecked(false);
        DiagnosticPreference.sendDebugLog(preference);
        dlg.dismiss();
        // The summary is refreshed after sendDebugLog, so it shows the new state.
        preference.updateSummaries();
    }

}
