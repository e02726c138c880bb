/*
 * A dialog button press switches the call screen to video in a fixed order: it swaps in the video
 * layout, starts video, refreshes the touch UI, then shows the video hint.
 */
package valnorel;

import android.content.DialogInterface;

import com.valnorel.android.ui.InCallScreen;

public class InCallEndCallListener implements DialogInterface.OnClickListener {
    final InCallScreen screen;

    public InCallEndCallListener(InCallScreen screen2) {
        this.screen = screen2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InCallScreen.switchToVideoLayoutStatic(this.screen);
        InCallScreen.startVideoCallStatic(this.screen);
        InCallScreen.refreshTouchUiStatic(this.screen);
        InCallScreen.startVideoHintFromScreen(this.screen);
    }
}
