package valnorel;

import android.util.Log;

/**
 * Stand-in for the ads library's static logger (its calls were renamed to Logger, which is the
 * app's own type): writes the ads messages to the system log under the "Ads" tag.
 */
public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void info(String message) {
        if (Log.isLoggable(TAG, Log.INFO))
            Log.i(TAG, message);
    }

    public static void verbose(String message) {
        if (Log.isLoggable(TAG, Log.VERBOSE))
            Log.v(TAG, message);
    }

    public static void warning(String message) {
        if (Log.isLoggable(TAG, Log.WARN))
            Log.w(TAG, message);
    }
}
