/*
 * Only USER_STATE_CHANGED is acted on, by calling the screen's connectCall; every other event is
 * ignored. The no-argument Handler constructor runs messages on the looper of the creating thread,
 * which must have one.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

import com.valnorel.android.ui.OutgoingCallActivity;

/**
 * The handler of the outgoing-call screen while it waits for an account: a change of an
 * account's state lets it place the waiting call.
 */
public class CallActionHandler extends Handler {
    final OutgoingCallActivity activity;

    public CallActionHandler(OutgoingCallActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is cast to byte before lookup, so only its low eight bits select the event.
        final CallEvent2 event = CallEvent2.fromValue((byte) msg.what);
        if (event == CallEvent2.USER_STATE_CHANGED) {
            activity.connectCall();
        }
    }
}
