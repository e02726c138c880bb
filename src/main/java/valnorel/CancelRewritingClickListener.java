/*
 * Handles the Cancel click on the number rewriting screen. It reports RESULT_CANCELED to the
 * screen that opened it and closes itself, so no rewriting result arrives there.
 */
package valnorel;

import android.app.Activity;
import android.view.View;

import com.valnorel.android.ui.preferences.AccountNumberRewritingPreferences;

/**
 * Cancel of an account's number rewriting: nothing goes back to the account editor.
 */
public class CancelRewritingClickListener implements View.OnClickListener {

    final AccountNumberRewritingPreferences preferences;

    public CancelRewritingClickListener(AccountNumberRewritingPreferences preferences) {
        this.preferences = preferences;
    }

    public void onClick(View view) {
        // The result must be set before finish so it travels back with the closing activity.
        preferences.setResult(Activity.RESULT_CANCELED);
        preferences.finish();
    }
}
