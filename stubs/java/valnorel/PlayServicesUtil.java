package valnorel;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Stand-in for Play Services' GooglePlayServicesUtil, renamed into this package: whether the
 * Play Services package is on the device, and the notice shown when it is not.
 */
public final class PlayServicesUtil {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_DISABLED = 3;
    static final String PACKAGE = "com.google.android.gms";
    private static final int NOTIFICATION_ID = 10436;

    private PlayServicesUtil() {
    }

    /**
     * Checks only that the package exists and is enabled; GooglePlayServicesUtil also checks its
     * version and signature and can return other codes.
     */
    public static int checkAvailability(Context context) {
        try {
            boolean enabled = context.getPackageManager().getApplicationInfo(PACKAGE, 0).enabled;
            return enabled ? SUCCESS : SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    public static boolean isUserRecoverableError(int status) {
        return status == SERVICE_MISSING || status == SERVICE_DISABLED;
    }

    static String getErrorText(int status) {
        return status == SERVICE_DISABLED ? "Play Services is disabled." : "Play Services is not installed.";
    }

    public static void showErrorNotification(int status, Context context) {
        Log.w("PlayServicesUtil", getErrorText(status));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification notification = new android.app.Notification.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(getErrorText(status))
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
