/*
 * Runs on the screen's handler after the timeout thread's wait, reaching the screen through that
 * thread: it leaves video fullscreen, then clears the fullscreen flag.
 */
package valnorel;

import com.valnorel.android.ui.InCallScreen;

class InCallUpdateRunnable implements Runnable {
    final InCallTimeoutThread timeoutThread;

    InCallUpdateRunnable(InCallTimeoutThread timeoutThread2) {
        this.timeoutThread = timeoutThread2;
    }

    @Override
    public void run() {
        InCallScreen.exitVideoFullscreenStatic(this.timeoutThread.screen);
        InCallScreen.clearVideoFullscreenFlag(this.timeoutThread.screen);
    }
}
