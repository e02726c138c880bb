/*
 * Button handler that only closes the dialog it belongs to; the held advanced preferences screen
 * is not used by the click.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.preferences.AdvancedPreferences;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    final AdvancedPreferences preferences;


    public DismissDialogListener(AdvancedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onClick(DialogInterface dlg, int arg1) {
        dlg.dismiss();
    }

}
