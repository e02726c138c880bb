package valnorel;

import android.app.PendingIntent;

/**
 * Stand-in for Play Services' ConnectionResult, renamed into this package: why a client failed
 * to connect, and the intent that may resolve it.
 */
public final class ConnectionError {
    /**
     * Neither value can be read back in this stub, unlike ConnectionResult, which exposes them
     * through getErrorCode() and getResolution().
     */
    private final int errorCode;
    private final PendingIntent resolution;

    public ConnectionError(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }
}
