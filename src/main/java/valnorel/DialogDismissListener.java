/*
 * Closes the dialog when a button is pressed; the stored screen is not used by the click.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.InCallScreen;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    final InCallScreen screen;

    public DialogDismissListener(InCallScreen screen2) {
        this.screen = screen2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
