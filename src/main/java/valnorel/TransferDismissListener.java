/*
 * Fires on every dismissal, whether by button, back key or code, and asks the in-call screen to
 * refresh.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.InCallScreen;

/**
 * Closing the transfer dialog shows the calls as they are now.
 */
public class TransferDismissListener implements DialogInterface.OnDismissListener {
    final InCallScreen screen;

    public TransferDismissListener(InCallScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InCallScreen.refreshAfterEvent(screen);
    }
}
