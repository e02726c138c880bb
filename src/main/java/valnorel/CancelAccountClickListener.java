/*
 * Handles the account editor's Cancel click. It reports RESULT_CANCELED to the caller and closes
 * the editor, so the caller's onActivityResult sees a cancel and gets no data.
 */
package valnorel;

import android.app.Activity;
import android.view.View;

import com.valnorel.android.ui.preferences.AccountPreferences;

/**
 * Cancel button of the account editor: the editor closes and nothing is stored.
 */
public class CancelAccountClickListener implements View.OnClickListener {

    final AccountPreferences preferences;

    public CancelAccountClickListener(AccountPreferences preferences) {
        this.preferences = preferences;
    }

    public void onClick(View view) {
        // Set before finish so the cancel code travels back with the closing activity.
        preferences.setResult(Activity.RESULT_CANCELED);
        preferences.finish();
    }
}
