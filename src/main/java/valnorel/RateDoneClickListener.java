/*
 * Handles a done tap on the rating dialog by storing that the rating was given and that the prompt
 * should not return, then closing the dialog.
 */
package valnorel;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class RateDoneClickListener implements View.OnClickListener {
    SharedPreferences.Editor prefsEditor;
    Dialog dialog;

    @Override
    public final void onClick(View v) {
        // Without an editor nothing is stored and the dialog stays open.
        if (prefsEditor != null) {
            prefsEditor.putBoolean("dontshowagain", true);
            prefsEditor.putBoolean("alreadyrated", true);
            prefsEditor.commit();
            dialog.dismiss();
        }

    }
}
