package valnorel;

import android.os.Build;

/**
 * Stand-in for the Play Services platform version checks, renamed into this package.
 */
final class czm {
    private czm() {
    }

    /**
     * Whether views report their display (Android 4.2, API 17, and later).
     */
    static boolean wg() {
        return Build.VERSION.SDK_INT >= 17;
    }
}
