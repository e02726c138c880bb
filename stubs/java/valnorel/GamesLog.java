package valnorel;

import android.util.Log;

/**
 * Stand-in for the Play Services games client's log calls (GamesLog), renamed into this package:
 * a warning (h) and an error (i), each under the caller's tag.
 */
final class GamesLog {
    private GamesLog() {
    }

    static void h(String tag, String message) {
        Log.w(tag, message);
    }

    static void i(String tag, String message) {
        Log.e(tag, message);
    }
}
