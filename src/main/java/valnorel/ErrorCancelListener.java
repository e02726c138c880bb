/*
 * Handles cancel of the in-call error dialog.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.InCallScreen;

/**
 * Cancelling the in-call error dialog ends the in-call screen, as its OK button does.
 */
public class ErrorCancelListener implements DialogInterface.OnCancelListener {
    final InCallScreen screen;

    public ErrorCancelListener(InCallScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancel and OK lead to the same dismiss-and-finish step.
        InCallScreen.dismissErrorAndFinish(screen);
    }
}
