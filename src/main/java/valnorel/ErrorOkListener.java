/*
 * Handles the OK button of the in-call error dialog.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.InCallScreen;

/**
 * OK of the in-call error dialog: the dialog goes and the in-call screen ends.
 */
public class ErrorOkListener implements DialogInterface.OnClickListener {
    final InCallScreen screen;

    public ErrorOkListener(InCallScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is not checked. Any click ends the screen.
        InCallScreen.dismissErrorAndFinish(screen);
    }
}
