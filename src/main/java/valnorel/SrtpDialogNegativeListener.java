/*
 * Finds the SRTP checkbox by its string-resource key and unchecks it, then closes the dialog.
 */
package valnorel;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.preferences.SIPPreferences;

/**
 * "Keep transport" in the SRTP dialog: without TLS there is no SRTP, so it is turned off again.
 */
public class SrtpDialogNegativeListener implements DialogInterface.OnClickListener {

    final SIPPreferences preferences;

    public SrtpDialogNegativeListener(SIPPreferences preferences) {
        this.preferences = preferences;
    }

    public void onClick(DialogInterface dialog, int which) {
        final CheckBoxPreference srtp = (CheckBoxPreference) preferences.findPreference(
                preferences.getString(R.string.pref_key_srtp_enable));
        // setChecked does not call the checkbox's change listener, so SrtpToggleListener does not
        // run again and no new dialog appears.
        srtp.setChecked(false);
        dialog.dismiss();
    }
}
