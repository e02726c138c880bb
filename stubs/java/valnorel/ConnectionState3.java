package valnorel;

import android.os.Bundle;

/**
 * Stand-in for the Play Services client's connection state as its services see it, renamed into
 * this package.
 */
public interface ConnectionState3 {
    boolean isConnected();

    boolean isConnectionPending();

    Bundle getConnectionHint();
}
