/*
 * Waits about five seconds on a background thread. Then, unless cancelled and only while video is
 * fullscreen, it posts an exit from fullscreen to the screen's handler.
 */
package valnorel;

import com.valnorel.android.ui.InCallScreen;

public class InCallTimeoutThread extends Thread {
    final InCallScreen screen;
    private boolean stopRequested = false;

    private InCallTimeoutThread(InCallScreen screen2) {
        this.screen = screen2;
    }

    public InCallTimeoutThread(InCallScreen inCallScreen, byte b) {
        this(inCallScreen);
    }

    @Override
    public void run() {
        int i = 0;
        // Sleeping in 1-second steps lets cancel() end the wait within about a second; an
        // interrupt is logged and still counts as a step.
        while (i < 5 && !this.stopRequested) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                PhoneUtils.logAndReport("InCallScreen", e);
            }
            i++;
        }
        if (!this.stopRequested && InCallScreen.isVideoFullscreen(this.screen)) {
            // Posting hands the fullscreen change to the handler's thread.
            InCallScreen.getHandler(this.screen).post(new InCallUpdateRunnable(this));
        }
    }

    public final void cancel() {
        this.stopRequested = true;
    }
}
