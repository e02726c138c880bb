/*
 * Keeps a toast visible longer by showing it three times, 1850 ms apart. Any exception, including
 * an interrupt during sleep, logs an error and ends the loop early.
 */
package valnorel;

import android.widget.Toast;

class LongToastThread extends Thread {
    final InCallHandler owner;
    final Toast toast;

    LongToastThread(InCallHandler inCallHandler, Toast toast2) {
        this.owner = inCallHandler;
        this.toast = toast2;
    }

    @Override
    public void run() {
        int i = 0;
        while (i < 3) {
            try {
                this.toast.show();
                sleep(1850);
                i++;
            } catch (Exception e) {
                Logger3.logError("InCallScreen", " - fireLongToast");
                return;
            }
        }
    }
}
