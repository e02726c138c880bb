package valnorel;

import android.os.Looper;

/**
 * Stand-in for the Play Services API client interface (Api.Client), renamed into this package:
 * the connection to one service, which the calls of that API run against.
 */
public interface ApiClient {
    void connect();

    void disconnect();

    boolean isConnected();

    /**
     * The looper that results of this client's calls are delivered on.
     */
    Looper getLooper();
}
