/*
 * Handles the delayed reconnect message, what 1, by calling connect under the client lock, but
 * only when the client is neither connected nor connecting. A retry that races with a manual
 * connect therefore does nothing, while SUSPENDED and DISCONNECTED states both let it through.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class TimeoutHandler2 extends Handler {
    ApiClientImpl client;

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            client.lock.lock();
            try {
                if (!client.isConnected() && !client.isConnecting()) {
                    // Now take another run at contacting the client.
                    client.connect();
                }
            } finally {
                client.lock.unlock();
            }
        } else {
            Log.wtf("GoogleApiClientImpl", "Don't know how to handle this message.");
        }
    }
}
