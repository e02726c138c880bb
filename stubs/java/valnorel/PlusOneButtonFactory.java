package valnorel;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Play Services +1 button creator, renamed into this package. The real button
 * is a view made by Play Services code loaded into the app; where that code is not on the device,
 * the button is the local disabled +1 button of the given size.
 */
public final class PlusOneButtonFactory {
    private PlusOneButtonFactory() {
    }

    /**
     * Always the local button; annotation, url and activityRequestCode go unused.
     */
    public static View createView(Context context, int size, int annotation, String url, int activityRequestCode) {
        return new PlusOneSizedButton(context, size);
    }
}
