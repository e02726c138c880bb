/*
 * Holds one process-wide context for the contacts data.
 */
package valnorel;

import android.content.Context;

/**
 * Source of the contacts screen's data; ValnorelApp.onCreate initialises it with the application context.
 */
public class ContactSource {

    private static Context context;

    public static void init(Context cxt) {
        // Keeping the application context stops the static field from holding an activity after it
        // ends.
        context = cxt.getApplicationContext();
    }
}
