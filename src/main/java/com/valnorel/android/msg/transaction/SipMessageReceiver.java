/*
 * Forwards each received broadcast to SipMessageReceiverService, tagging it with the broadcast
 * result code, and holds one shared wake lock from delivery until the service finishes its latest
 * start request.
 */
package com.valnorel.android.msg.transaction;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class SipMessageReceiver extends BroadcastReceiver {
    static PowerManager.WakeLock wakeLock;
    static final Object wakeLockMonitor = new Object();

    public void onReceive(Context context, Intent intent) {
        intent.setClass(context, SipMessageReceiverService.class);
        intent.putExtra("result", getResultCode());
        synchronized (wakeLockMonitor) {
            if (wakeLock == null) {
                wakeLock = ((PowerManager) context.getSystemService("power")).newWakeLock(1, "StartingAlertService");
                // Not reference counted, so a single release undoes any number of acquires.
                wakeLock.setReferenceCounted(false);
            }
            wakeLock.acquire();
            context.startService(intent);
        }
    }

    /**
     * stopSelfResult returns true only when the given start id is the service's latest, so the
     * lock stays held while newer start requests are still pending.
     */
    public static void releaseWakeLockIfDone(Service service, int i) {
        synchronized (wakeLockMonitor) {
            if (wakeLock != null && service.stopSelfResult(i)) {
                wakeLock.release();
            }
        }
    }
}
