/*
 * Holds only a static context, set by init.
 */
package valnorel;

import android.content.Context;

/**
 * Cache of the recent calls list; ValnorelApp.onCreate initialises it with the application context.
 */
public class RecentCallsCache {

    private static Context context;

    public static void init(Context cxt) {
        // The application context is kept so that the static field never holds an Activity alive
        // after it closes.
        context = cxt.getApplicationContext();
    }
}
