/*
 * Broadcast receiver that sets its controller inactive on every intent it receives, whatever the
 * action or extras.
 */
package valnorel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResetStateReceiver extends BroadcastReceiver {
    final AdWebViewController controller;

    ResetStateReceiver(AdWebViewController adwebviewcontroller) {
        super();
        controller = adwebviewcontroller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        controller.setActive(false);
    }
}
