/*
 * Opens a statistics dialog for the call shown in CallDetailActivity. It queries the call-log
 * entry named by the activity's intent URI and uses column 4 as the key into the activity's stats
 * manager. The dialog is shown only when statistics exist for that key.
 */
package valnorel;

import android.database.Cursor;
import android.view.View;

import com.valnorel.android.ui.CallDetailActivity;

public class CallDetailClickListener implements View.OnClickListener {
    final CallDetailActivity activity;

    public CallDetailClickListener(CallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Cursor c = this.activity.getContentResolver().query(this.activity.getIntent().getData(), CallDetailActivity.CALL_LOG_PROJECTION, null, null, null);
        c.moveToFirst();
        // Column 4 follows the order of CALL_LOG_PROJECTION; the cursor is closed as soon as the
        // value has been read.
        int field = c.getInt(4);
        c.close();
        NetworkStatistic statistics = this.activity.callStatsManager.getNetworkStatistic(field);
        if (statistics != null) {
            CallStatisticsDialog callStatisticsDialog = new CallStatisticsDialog(this.activity);
            callStatisticsDialog.showLastStatistics(this.activity, statistics.getDetails());
            callStatisticsDialog.show();
        }
    }
}
