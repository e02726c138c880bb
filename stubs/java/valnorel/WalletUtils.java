package valnorel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Stand-in for the Play Services availability dialogs the wallet fragments use, renamed into
 * this package: the status of Play Services for an activity, and the dialog telling the user.
 */
public final class WalletUtils {
    private WalletUtils() {
    }

    public static int getAvailabilityStatus(Activity activity) {
        return PlayServicesUtil.checkAvailability(activity);
    }

    /** The dialog for the activity's current status, or null when Play Services is there. */
    public static Dialog getErrorDialog(Activity activity) {
        int status = getAvailabilityStatus(activity);
        if (status == PlayServicesUtil.SUCCESS)
            return null;
        // The stub builds a plain message with an OK button. The library's error dialog instead
        // offers a button that takes the user to install, update or enable Play Services for the
        // status.
        return new AlertDialog.Builder(activity).setMessage(PlayServicesUtil.getErrorText(status))
                .setPositiveButton(android.R.string.ok, null).create();
    }

    public static void showDialog(Dialog dialog, Activity activity) {
        if (dialog != null && activity != null && !activity.isFinishing())
            dialog.show();
    }

    public static void showErrorDialog(int status, Activity activity) {
        if (status != PlayServicesUtil.SUCCESS)
            showDialog(getErrorDialog(activity), activity);
    }
}
