/*
 * A dialog button press leaves the call screen; no constructor sets screen, so it must be assigned
 * before any click.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.InCallScreen;

public class InCallCancelClickListener implements DialogInterface.OnClickListener {
    InCallScreen screen;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InCallScreen.leaveCallScreenStatic(this.screen);
    }
}
