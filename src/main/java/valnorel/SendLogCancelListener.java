/*
 * Only dismisses the dialog; the held preference is not touched, so cancelling changes no setting.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.preferences.DiagnosticPreference;

/**
 * Closes the send-debug-log dialog; logging and the files stay as they are.
 */
public class SendLogCancelListener implements DialogInterface.OnClickListener {
    final DiagnosticPreference preference;

    public SendLogCancelListener(DiagnosticPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dlg, int arg1) {
        // dismiss() also fires any dismiss listener set on the dialog.
        dlg.dismiss();
    }
}
