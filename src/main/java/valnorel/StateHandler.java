/*
 * Runs on the looper of the thread that builds it, because the no-argument Handler constructor
 * takes the current thread's looper.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

import com.valnorel.android.ui.AccountSelectionActivity;

/**
 * The account selection screen's handler: a change of an account's state shows the list again.
 */
public class StateHandler extends Handler {
    final AccountSelectionActivity activity;

    public StateHandler(AccountSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is cast to byte before lookup, so only its low eight bits select the event.
        final CallEvent2 event = CallEvent2.fromValue((byte) msg.what);
        // Any other event is ignored, and here a refresh is only requested, not done.
        if (event == CallEvent2.USER_STATE_CHANGED) {
            AccountSelectionActivity.requestRefresh(activity);
        }
    }
}
