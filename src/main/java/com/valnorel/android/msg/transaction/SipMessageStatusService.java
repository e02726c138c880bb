/*
 * Applies a delivery status report to a stored message, one intent at a time on the IntentService
 * worker thread: it may record an error text, then updates the message row at the intent's URI.
 */
package com.valnorel.android.msg.transaction;

import android.app.IntentService;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import valnorel.ErrorContract;
import valnorel.MessageNotifier;

public class SipMessageStatusService extends IntentService {
    public SipMessageStatusService() {
        super(SipMessageStatusService.class.getName());
        // If the process is killed mid-report, the pending intent is redelivered, so the update
        // runs again.
        setIntentRedelivery(true);
    }

    protected void onHandleIntent(Intent intent) {
        ContentValues contentValues;
        int i = 0;
        Uri data = intent.getData();
        int intExtra = intent.getIntExtra("SipMessageStatusService.EXTRA_SIP_MESSAGE_STATUS", 32);
        String stringExtra = intent.getStringExtra("SipMessageStatusService.EXTRA_SIP_MESSAGE_ERROR_MESSAGE");
        // A non-empty error text gets its own row, and the new row id becomes error_code;
        // otherwise error_code stays 0.
        if (!TextUtils.isEmpty(stringExtra)) {
            contentValues = new ContentValues(1);
            contentValues.put("error_message", stringExtra);
            i = (int) ContentUris.parseId(getContentResolver().insert(ErrorContract.CONTENT_URI, contentValues));
        }
        contentValues = new ContentValues(3);
        contentValues.put("status", Integer.valueOf(intExtra));
        contentValues.put("date_sent", Long.valueOf(System.currentTimeMillis()));
        contentValues.put("error_code", Integer.valueOf(i));
        getContentResolver().update(data, contentValues, null, null);
        // A missing status extra defaults to 32, which skips the refresh; only lower values
        // refresh notifications.
        if (intExtra < 32) {
            MessageNotifier.refreshNotifications(this, -2, true);
        }
    }
}
