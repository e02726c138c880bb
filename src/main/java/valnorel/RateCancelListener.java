/*
 * Handles a cancelled rating dialog. It stamps RatingEmailHelper.lastPromptTime and stores
 * laterPressed when an editor is set.
 */
package valnorel;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class RateCancelListener implements DialogInterface.OnCancelListener {
    SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCancel(DialogInterface dialog) {
        RatingEmailHelper.lastPromptTime = System.currentTimeMillis();
        // The timestamp is kept in memory even without an editor; only the preference write is
        // skipped.
        if (prefsEditor != null) {
            prefsEditor.putBoolean("laterPressed", true);
            prefsEditor.commit();
        }
    }
}
