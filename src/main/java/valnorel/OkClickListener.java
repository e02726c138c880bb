/*
 * Closes the dialog when its button is pressed.
 */
package valnorel;

import android.content.DialogInterface;

final class OkClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
