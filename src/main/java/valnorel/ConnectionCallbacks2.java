package valnorel;

import android.os.Bundle;

/**
 * Provides callbacks that are called when the client is connected or disconnected from the service.
 */
public interface ConnectionCallbacks2 {
    /**
     * Called to notify that the client established a connection to the service.
     *
     * @param connectionHint Bundle of data provided by the service. May be null.
     */
    void onConnected(Bundle connectionHint);

    /**
     * Called to notify that the client has been disconnected from the service.
     *
     * @param cause the reason of the disconnection
     */
    void onConnectionSuspended(int cause);
}
