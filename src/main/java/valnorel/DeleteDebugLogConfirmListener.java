/*
 * Stops engine logging and deletes every file directly inside the log directory. It then unticks
 * the debug log preference, sets the delete preference summary to the no-file text and closes the
 * dialog.
 */
package valnorel;

import android.content.DialogInterface;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.DiagnosticPreference;

import java.io.File;

public class DeleteDebugLogConfirmListener implements DialogInterface.OnClickListener {
    final DeleteDebugLogClickListener parent;

    public DeleteDebugLogConfirmListener(DeleteDebugLogClickListener parent) {
        this.parent = parent;
    }


    @Override
    public void onClick(DialogInterface dlg, int arg1) {
        try
        {
            // Logging stops before deletion so the engine is no longer writing the current file; a
            // failure is reported and deletion still goes ahead.
            DiagnosticPreference.getEngine(parent.preference).stopLogging();
        }
        catch(ContactLookupException ex)
        {
            PhoneUtils.logAndReport("DiagnosticPreference", ex);
        }
        File dir = new File(CodecLicense.APP_DIRECTORY + "log/");
        // isDirectory is false both for a missing path and for a plain file, so nothing is deleted
        // in either case.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }

        DiagnosticPreference.getDebugLogPreference(parent.preference).setChecked(false);
        DiagnosticPreference.getDeleteDebugLogPreference(parent.preference).setSummary(parent.preference.getString(R.string.delete_debug_log_file_not_existing_summary));
        dlg.dismiss();
    }
}
