/*
 * Builds an alert and shows it at once, from inside the constructor. Its text is the failure
 * string followed by the event's error code in brackets. Pressing OK and cancelling each go to
 * their own listener, and both listeners are given the screen.
 */
package valnorel;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.vtalk.android.app.R;
import com.valnorel.android.ui.InCallScreen;

/**
 * Shows, when built, the dialog for a call that failed with an error code from the engine.
 */
public class CallErrorDialogHelper {
    private final AlertDialog dialog;

    public CallErrorDialogHelper(InCallScreen screen, CallEvent event) {
        // Example: errorCode 7 gives the localized text followed by " (7)".
        final String message = screen.getString(R.string.incall_error_call_failed)
                + " (" + event.errorCode + ")";
        final DialogInterface.OnClickListener ok = new ErrorOkListener(screen);
        dialog = new AlertDialog.Builder(screen).setMessage(message)
                .setPositiveButton(R.string.ok, ok)
                .setOnCancelListener(new ErrorCancelListener(screen)).create();
        dialog.show();
    }
}
