// Stand-in for the analytics client's static log calls (renamed into this package): they go to
// android.util.Log under the analytics tag that AndroidLogger uses.
package valnorel;

import android.util.Log;

final class LogUtil {
    private static final String LOG_TAG = "GAV4";

    private LogUtil() {
    }

    static void info(String msg) {
        Log.i(LOG_TAG, msg);
    }

    static void warn(String msg) {
        Log.w(LOG_TAG, msg);
    }
}
