/*
 * Timer wraps a main-looper Handler. schedule posts the Runnable with a delay, and cancel removes
 * every pending post of that same Runnable instance.
 */
package valnorel;

import android.os.Handler;
import android.os.Looper;

/**
 * Owner of a KeepAliveTask: its timer runs the task once after the task's delay on the main
 * looper, unless the task is stopped first.
 */
class KeepAliveManager {

    final Timer timer = new Timer();

    static final class Timer {
        private final Handler handler = new Handler(Looper.getMainLooper());

        void schedule(long delayMs, Runnable task) {
            handler.postDelayed(task, delayMs);
        }

        void cancel(Runnable task) {
            handler.removeCallbacks(task);
        }
    }
}
