/*
 * Sets the transport list to TLS and records its key as changed, then closes the dialog.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * "Use TLS" in the SRTP dialog: the transport becomes TLS, which SRTP needs.
 */
public class SrtpDialogPositiveListener implements DialogInterface.OnClickListener {

    final SIPPreferences preferences;

    public SrtpDialogPositiveListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public void onClick(DialogInterface dialog, int which) {
        SIPPreferences.getTransportTypePref(preferences).setValue(TransportType.E_TRANSPORT_TLS.toString());
        // ListPreference.setValue bypasses the change listener, so the key is recorded here by
        // hand and the TLS dialog is not raised.
        preferences.changedKeys.add(SIPPreferences.getTransportTypePref(preferences).getKey());
        dialog.dismiss();
    }
}
