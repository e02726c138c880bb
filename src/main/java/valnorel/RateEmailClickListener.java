package valnorel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class RateEmailClickListener implements View.OnClickListener {
    Context context;
    SharedPreferences.Editor prefsEditor;
    Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        prefsEditor.putBoolean("emailsent", true);
        prefsEditor.putBoolean("first_prompt", true);
        // The send time is kept in RatingEmailHelper and stored as dateemailsent. The rating dialog is
        // then shown again with the same editor.
        RatingEmailHelper.lastPromptTime = System.currentTimeMillis();
        if (prefsEditor != null) {
            prefsEditor.putLong("dateemailsent", RatingEmailHelper.lastPromptTime);
        }
        prefsEditor.commit();
        RatingEmailHelper.showRatingDialog(context, prefsEditor);
    }
}
