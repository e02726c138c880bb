/*
 * Closes the dialog on click; the activity it holds is not used in onClick.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.RecentCallsListActivity;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final RecentCallsListActivity activity;

    public CancelDialogClickListener(RecentCallsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
