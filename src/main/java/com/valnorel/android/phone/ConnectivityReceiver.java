/*
 * Forwards each connectivity broadcast to the network monitor and does nothing while the app is
 * not running.
 */
package com.valnorel.android.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import valnorel.PhoneUtils;

/**
 * Hands network changes to the app's network monitor, whose listeners register the accounts again
 * or mark them disconnected. Enabled only while the app runs (ValnorelApp.applyScreenPolicy).
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // After exit the component may still be enabled; the app is no longer running then.
        if (PhoneUtils.isValnorelRunning()) {
            // The intent's contents are not passed on; the monitor is only asked to update.
            ValnorelApp.getInstance().networkMonitor.updateConnectionState();
        }
    }
}
