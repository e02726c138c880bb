/*
 * Releases a result if it is Releasable, logging and swallowing any RuntimeException so that
 * callers such as ResultHandler continue to their own rethrow.
 */
package valnorel;

import android.util.Log;

public class ResultReleaser {
    static void releaseResult(Result result) {
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                Log.w("GoogleApi", "Unable to release " + result, e);
            }
        }
    }
}
