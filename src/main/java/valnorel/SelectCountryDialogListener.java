/*
 * Dismisses the dialog, resets the preferences' shown flag for it, and then opens the settings
 * screen through SettingsNavigator.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.preferences.AccountNumberRewritingPreferences;

/**
 * "Select" in the no-country dialog: opens the number rewriting settings to choose the country;
 * coming back, the dialog shows again while none is chosen.
 */
public class SelectCountryDialogListener implements DialogInterface.OnClickListener {

    final AccountNumberRewritingPreferences preferences;

    public SelectCountryDialogListener(AccountNumberRewritingPreferences preferences) {
        this.preferences = preferences;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AccountNumberRewritingPreferences.clearCountryDialogShown(preferences);
        // The 10 is passed on to SettingsNavigator as it stands; the flag is reset first, so it is
        // already cleared when that screen returns.
        SettingsNavigator.startSettingsScreen(preferences, 10);
    }
}
