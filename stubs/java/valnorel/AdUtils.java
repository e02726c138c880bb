package valnorel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

/**
 * Stand-in for the Play Services ads utilities, renamed into this package: the main-thread
 * handler and density-independent pixels to pixels.
 */
public final class AdUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
