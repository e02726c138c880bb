/*
 * Closes the dialog by cancelling it, so any cancel listener on the dialog runs as it would for a
 * back press.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.preferences.AccountNumberRewritingPreferences;

/**
 * "No" in the custom prefix dialog: the "other" prefix stays as it was.
 */
public class CancelRewriteDialogListener implements DialogInterface.OnClickListener {

    final AccountNumberRewritingPreferences preferences;

    public CancelRewriteDialogListener(AccountNumberRewritingPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The button index in which is not read.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
