/*
 * Clears the system call log and the app's call and network statistics when the app reports a call
 * log. The dialog closes only in that case.
 */
package valnorel;

import android.content.DialogInterface;
import android.provider.CallLog;

import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.RecentCallsListActivity;

public class ClearCallLogClickListener implements DialogInterface.OnClickListener {

    final RecentCallsListActivity activity;

    public ClearCallLogClickListener(RecentCallsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without a call log nothing is deleted and the dialog stays open.
        if (ValnorelApp.getInstance().hasCallLog()) {
            AppDatabase callLogManager = AppDatabase.getInstance();
            // The null selection deletes every row under CallLog.Calls.CONTENT_URI.
            activity.getContentResolver().delete(CallLog.Calls.CONTENT_URI, null, null);
            callLogManager.clearCallStatistics();
            callLogManager.clearNetworkStatistics();
            dialog.dismiss();
        }
    }

}
