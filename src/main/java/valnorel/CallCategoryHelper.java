/*
 * start posts the tick runnable on this handler and stop removes it; while running, each tick
 * reports whole seconds and schedules the next. Scheduling uses uptime, while the duration
 * compares wall-clock time with the leg's wall-clock timestamp. setCall may change the call
 * between ticks.
 */
package valnorel;

import android.os.Handler;
import android.os.SystemClock;

/**
 * The call card's timer: while it runs it tells its listener, once a second, how many seconds
 * the call has lasted. The static helpers give a call's duration, counted from its oldest leg.
 */
public class CallCategoryHelper extends Handler {
    private static final long INTERVAL = 1000;

    private final ElapsedTimeListener listener;
    private Call call;
    private boolean running = false;
    private long nextTick;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Guards a tick that was already being handled when stop ran.
            if (!running) {
                return;
            }
            if (call != null) {
                // Integer division truncates: 2999 ms reports 2 seconds.
                listener.onElapsedTimeChanged(getDuration(call) / 1000);
            }
            // Adding to the previous tick, not to the current time, keeps ticks anchored to start;
            // started at uptime 5000, they fall at 6000, 7000 and so on, however late one is
            // handled.
            nextTick += INTERVAL;
            postAtTime(this, nextTick);
        }
    };

    public CallCategoryHelper(ElapsedTimeListener listener) {
        super();
        this.listener = listener;
    }

    public final void setCall(Call call) {
        this.call = call;
    }

    /**
     * Stops the timer; the next start() begins a fresh second.
     */
    public final void reset() {
        stop();
    }

    public final void start() {
        // A second start would post a second tick chain, so it is ignored.
        if (running) {
            return;
        }
        running = true;
        nextTick = SystemClock.uptimeMillis() + INTERVAL;
        postAtTime(tick, nextTick);
    }

    public final void stop() {
        running = false;
        removeCallbacks(tick);
    }

    /**
     * Milliseconds since the call's oldest leg began; 0 for a call without legs.
     */
    public static long getDuration(Call call) {
        if (call == null) {
            return 0;
        }
        final ActionTarget first = call.getLeastRecentCall();
        if (first == null) {
            return 0;
        }
        return System.currentTimeMillis() - first.getTimestamp();
    }

    public static long getCallDuration(Call call) {
        return getDuration(call);
    }

    public static long getDurationMillis(Call call) {
        return getDuration(call);
    }
}
