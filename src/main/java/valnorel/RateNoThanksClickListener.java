/*
 * Handles a no-thanks tap by closing the dialog, storing dontshowagain and resetting the helper's
 * rating prompt.
 */
package valnorel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class RateNoThanksClickListener implements View.OnClickListener {
    Context context;
    SharedPreferences.Editor prefsEditor;
    Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        prefsEditor.putBoolean("dontshowagain", true);
        // apply writes the preference in the background, unlike commit in the other rating
        // listeners.
        prefsEditor.apply();
        RatingEmailHelper.resetRatingPrompt();
    }
}
