/*
 * Shows long toasts on a caller's context and short toasts on the application context, catching
 * any RuntimeException from making or showing a toast and logging it at error level through
 * Logger3 instead of letting it propagate.
 */
package valnorel;

import android.content.Context;
import android.widget.Toast;

import com.valnorel.android.phone.ValnorelApp;

/**
 * Helper class to show Toasts.
 */
public final class ToastHelper {
	/**
	 * The application is fetched once when the class loads and reused by both short-toast methods.
	 */
	private static final ValnorelApp app = ValnorelApp.getInstance();

    public static void showLongToast(Context context, int messageId) {
        try {
            Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
        } catch (RuntimeException e) {
            logToastFailure(e);
        }
    }

    public static void showLongToastText(Context context, String message) {
    	try {
    		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (RuntimeException e) {
            logToastFailure(e);
        }
    }

    public static void showShortToast(int messageId) {
        try {
            Toast.makeText(app.getApplicationContext(), messageId, Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            logToastFailure(e);
        }
    }
    
    public static void showShortToastText(String message) {
        try {
            Toast.makeText(app.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            logToastFailure(e);
        }
    }

    /**
     * Every failure is logged with the same tag and text, whichever method caught it.
     */
    private static void logToastFailure(Exception e) {
        Logger3.logErrorThrowable("ToastSender", "Could not send crash Toast", e);
    }
}
