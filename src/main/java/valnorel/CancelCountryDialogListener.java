/*
 * Closes the dialog by cancelling it, so any cancel listener on the dialog runs as it would for a
 * back press.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.preferences.AccountNumberRewritingPreferences;

/**
 * "Cancel" in the no-country dialog: the account's rewriting is edited without a country.
 */
public class CancelCountryDialogListener implements DialogInterface.OnClickListener {

    final AccountNumberRewritingPreferences preferences;

    public CancelCountryDialogListener(AccountNumberRewritingPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The button index in which is not read.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
