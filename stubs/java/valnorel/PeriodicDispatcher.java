// Stand-in for the analytics client's periodic dispatcher (GAServiceManager, renamed into this
// package): while hits are stored and the device is connected, it runs its dispatch task every
// dispatchPeriodSeconds.
package valnorel;

import android.os.Handler;
import android.os.Looper;

class PeriodicDispatcher {
    static final Object DISPATCH_TOKEN = new Object();

    final Handler mHandler;
    int dispatchPeriodSeconds = 1800;
    volatile boolean stopped = true;
    /** Whether the device is connected. */
    boolean currentMode = true;

    private final Runnable dispatchTask;

    PeriodicDispatcher(Looper looper, Runnable dispatchTask) {
        this.dispatchTask = dispatchTask;
        mHandler = new Handler(looper, new TimeoutHandler(this));
    }

    void dispatch() {
        dispatchTask.run();
    }

    /**
     * Dispatching stops while the store is empty or the device is offline, and resumes otherwise.
     */
    synchronized void updateState(boolean storeEmpty, boolean connected) {
        currentMode = connected;
        boolean stop = storeEmpty || !connected;
        if (stop == stopped) {
            return;
        }
        stopped = stop;
        mHandler.removeMessages(1, DISPATCH_TOKEN);
        if (!stop && dispatchPeriodSeconds > 0) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(1, DISPATCH_TOKEN), dispatchPeriodSeconds * 1000L);
        }
    }
}
