/*
 * Exposes ApiClientImpl's connected state and connectionPending field through ConnectionState3,
 * while getConnectionHint always returns null rather than the collected hint.
 */
package valnorel;

import android.os.Bundle;

class ClientStateAdapter implements ConnectionState3 {
    ApiClientImpl client;

    @Override
    public final boolean isConnected() {
        return client.isConnected();
    }

    @Override
    public final boolean isConnectionPending() {
        return client.connectionPending;
    }

    @Override
    public final Bundle getConnectionHint() {
        return null;
    }
}
