/*
 * Passes broadcasts carrying the message-status action on to SipMessageStatusService, reusing the
 * same intent; any other action is ignored.
 */
package com.valnorel.android.msg.transaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SipMessageStatusReceiver extends BroadcastReceiver {
    private static final String MESSAGE_STATUS_RECEIVED_ACTION = "com.valnorel.android.msg.transaction.SipMessageStatusReceiver.MESSAGE_STATUS_RECEIVED";

    public void onReceive(Context context, Intent intent) {
        if (MESSAGE_STATUS_RECEIVED_ACTION.equals(intent.getAction())) {
            intent.setClass(context, SipMessageStatusService.class);
            context.startService(intent);
        }
    }
}
