package valnorel;

import android.content.Context;

/**
 * Cache behind the call log screens; ValnorelApp.onCreate initialises it with the application context.
 */
public class CallHistoryCache {

    private static Context context;

    public static void init(Context cxt) {
        context = cxt.getApplicationContext();
    }
}
