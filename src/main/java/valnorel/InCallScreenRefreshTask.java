/*
 * Runnable that asks the dialer obtained from the held InCallScreen to refresh, passing true.
 */
package valnorel;

import com.valnorel.android.ui.InCallScreen;

public class InCallScreenRefreshTask implements Runnable {
    final InCallScreen screen;

    public InCallScreenRefreshTask(InCallScreen context) {
        this.screen = context;
    }

    @Override
    public void run() {
        InCallScreen.getDialer(screen).refresh(true);
    }
}
