/*
 * A button listener holding the editor screen; all the work happens in AccountPreferences.save.
 */
package valnorel;

import android.view.View;

import com.valnorel.android.ui.preferences.AccountPreferences;

/**
 * Save button of the account editor: the form is checked and stored (AccountPreferences.save).
 */
public class SaveAccountClickListener implements View.OnClickListener {

    final AccountPreferences preferences;

    public SaveAccountClickListener(AccountPreferences preferences) {
        this.preferences = preferences;
    }

    public void onClick(View view) {
        preferences.save();
    }
}
