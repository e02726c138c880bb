/*
 * Keeps only the application context of whatever init is given, in a static field shared by all
 * users.
 */
package valnorel;

import android.content.Context;

/**
 * Index behind the contacts screen; ValnorelApp.onCreate initialises it with the application context.
 */
public class ContactIndex {

    private static Context context;

    public static void init(Context cxt) {
        context = cxt.getApplicationContext();
    }
}
