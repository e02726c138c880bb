/*
 * Feeds connection events from an individual client into ApiClientImpl under its lock: suspensions
 * tear the whole connection down, and successful connections count toward the current attempt.
 */
package valnorel;

import android.os.Bundle;

class ClientConnectionCallbacks implements ConnectionCallbacks2 {
    ApiClientImpl client;

    @Override
    public final void onConnectionSuspended(int cause) {
        client.lock.lock();
        try {
            client.disconnectInternal(cause);

            // Cause 1 starts a reconnect with a budget of two delayed attempts, unless one is
            // already running. Cause 2 calls connect at once. Any other cause only disconnects.
            switch (cause) {
                case 1:
                    if (!client.isReconnecting()) {
                        client.reconnectState = 2;

                        // Schedule a reconnect attempt.
                        client.reconnectHandler.sendMessageDelayed(
                                client.reconnectHandler.obtainMessage(1),
                                client.reconnectDelayMs);
                    }
                    break;
                case 2:
                    client.connect();
            }
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        client.lock.lock();
        try {
            // Only results of a running connection attempt are counted.
            if (client.connectionState == ApiClientImpl.STATE_CONNECTING) {
                if (connectionHint != null) {
                    // Hints from all clients are merged; a later client's value replaces an
                    // earlier one under the same key.
                    client.connectionHint.putAll(connectionHint);
                }
                ApiClientImpl.onClientConnectionResult(client);
            }
        } finally {
            client.lock.unlock();
        }
    }
}
