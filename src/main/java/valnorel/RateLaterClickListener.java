package valnorel;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Records the time of a "later" dismissal in RatingEmailHelper and, when an editor is present, persists
 * it as well.
 */
final class RateLaterClickListener implements View.OnClickListener {
    SharedPreferences.Editor prefsEditor;
    Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // The same timestamp is kept in memory and stored under timelaterinitalized, so both
        // always agree.
        RatingEmailHelper.lastDismissTime = System.currentTimeMillis();
        if (prefsEditor != null) {
            prefsEditor.putBoolean("laterPressed", true);
            prefsEditor.putLong("timelaterinitalized", RatingEmailHelper.lastDismissTime);
            prefsEditor.commit();
        }
    }
}
