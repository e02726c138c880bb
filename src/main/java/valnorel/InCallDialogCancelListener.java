/*
 * Cancelling the dialog, for example with back, leaves the call screen; screen must be assigned
 * before that happens.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.InCallScreen;

public class InCallDialogCancelListener implements DialogInterface.OnCancelListener {
    InCallScreen screen;

    @Override
    public void onCancel(DialogInterface dialog) {
        InCallScreen.leaveCallScreenStatic(this.screen);
    }
}
