/*
 * Runs the hold operation off the calling thread, marking the screen's hold as busy before
 * performHold is called.
 */
package valnorel;

import com.valnorel.android.ui.InCallScreen;

public class InCallRefreshThread extends Thread {
    final InCallScreen screen;

    private InCallRefreshThread(InCallScreen screen2) {
        this.screen = screen2;
    }

    public InCallRefreshThread(InCallScreen inCallScreen, byte b) {
        this(inCallScreen);
    }

    @Override
    public void run() {
        InCallScreen.markHoldBusy(this.screen);
        InCallScreen.performHold(this.screen);
    }
}
