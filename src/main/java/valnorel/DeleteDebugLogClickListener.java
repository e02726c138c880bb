/*
 * Asks the user to confirm deleting the debug logs in a cancelable, untitled yes/no dialog. Yes
 * goes to the confirm listener, which does the deletion. No goes to the cancel listener, which
 * just closes the dialog.
 */
package valnorel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.preference.Preference;
import android.view.Window;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.DiagnosticPreference;

public class DeleteDebugLogClickListener implements Preference.OnPreferenceClickListener {
    final DiagnosticPreference preference;

    public DeleteDebugLogClickListener(DiagnosticPreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(preference);
        alertBuilder.setMessage(preference.getString(R.string.delete_debug_log_msg));
        alertBuilder.setCancelable(true);
        alertBuilder.setPositiveButton(preference.getString(R.string.yes), new DeleteDebugLogConfirmListener(this));
        alertBuilder.setNegativeButton(preference.getString(R.string.no), new DeleteDebugLogCancelListener(this));

        Dialog alert = alertBuilder.create();
        // The no-title feature has to be requested before show, while the dialog's window is not
        // yet displayed.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.show();
        // Returning false leaves the framework's default click handling in place.
        return false;
    }

}
