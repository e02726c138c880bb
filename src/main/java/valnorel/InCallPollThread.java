/*
 * Polls the screen's video manager on a background thread until both incoming and outgoing video
 * for the active call report started.
 */
package valnorel;

import com.valnorel.android.ui.InCallScreen;

public class InCallPollThread extends Thread {
    final InCallScreen screen;

    private InCallPollThread(InCallScreen screen2) {
        this.screen = screen2;
    }

    public InCallPollThread(InCallScreen inCallScreen, byte b) {
        this(inCallScreen);
    }

    @Override
    public void run() {
        boolean isOutputReady = false;
        boolean isInputReady = false;
        // Poll until both directions report ready
        while (!isInputReady || !isOutputReady) {
            // Each side is retried only until it first succeeds, so a direction that has started
            // is not started again.
            if (!isInputReady) {
                // The call id is read fresh on each pass, so the loop follows any change of active
                // call.
                isInputReady = InCallScreen.getVideoManager(this.screen).startIncoming(InCallScreen.getActiveCallIdStatic(this.screen));
            }
            if (!isOutputReady) {
                isOutputReady = InCallScreen.getVideoManager(this.screen).startOutgoing(InCallScreen.getActiveCallIdStatic(this.screen));
            }
            try {
                // The 5 ms pause keeps the loop from spinning. An interrupt is ignored, and the
                // loop has no other exit, so it runs until both sides succeed.
                Thread.sleep(5);
            } catch (InterruptedException e) {
            }
        }
    }
}
