/*
 * Nothing needs undoing: the transport listener returned false, so the list never took TLS, and
 * only the dialog closes.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * "Keep transport" in the TLS dialog: the transport stays as it was.
 */
public class TlsDialogNegativeListener implements DialogInterface.OnClickListener {

    final SIPPreferences preferences;

    public TlsDialogNegativeListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
