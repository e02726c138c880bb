/*
 * Handles a feedback tap. With an editor it marks the prompt as handled, clears showifdissatisfied
 * and opens the rating dialog again; in every case it closes the current dialog.
 */
package valnorel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class RateFeedbackClickListener implements View.OnClickListener {
    Context context;
    SharedPreferences.Editor prefsEditor;
    Dialog dialog;

    @Override
    public final void onClick(View v) {
        if (prefsEditor != null) {
            prefsEditor.putBoolean("dontshowagain", true);
            prefsEditor.putBoolean("first_prompt", true);
            prefsEditor.putBoolean("showifdissatisfied", false);
            prefsEditor.commit();
            // The rating dialog is reopened with the same editor before the current dialog is
            // closed.
            RatingEmailHelper.showRatingDialog(context, prefsEditor);
        }
        dialog.dismiss();
    }
}
