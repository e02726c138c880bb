/*
 * Sets TLS directly on the list; setValue skips the change listener, so the TLS dialog is not
 * raised a second time.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * "Use TLS" in the TLS dialog: the account's transport becomes TLS.
 */
public class TlsDialogPositiveListener implements DialogInterface.OnClickListener {

    final SIPPreferences preferences;

    public TlsDialogPositiveListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public void onClick(DialogInterface dialog, int which) {
        SIPPreferences.getTransportTypePref(preferences).setValue(TransportType.E_TRANSPORT_TLS.toString());
        dialog.dismiss();
    }
}
