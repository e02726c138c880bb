/*
 * Wraps one full wake lock that also wakes the device when taken: wakeUpScreen acquires it with a
 * timeout, and releaseScreen can drop it before that timeout ends.
 */
package valnorel;

import android.content.Context;
import android.os.PowerManager;

import com.valnorel.android.phone.ValnorelApp;

/**
 * Turns the screen on for an incoming call and keeps it on while the phone rings.
 */
public class WakeStateManager {

    // Longest time the ring keeps the screen on; the call screen takes over with its own locks.
    private static final long RING_WAKE_TIMEOUT_MS = 60000L;

    private final PowerManager.WakeLock ringWakeLock;

    public WakeStateManager(ValnorelApp app) {
        PowerManager powerManager = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        ringWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "WakeStateManager");
        // Without reference counting, repeated wakeUpScreen calls don't stack, and a single
        // releaseScreen frees the lock.
        ringWakeLock.setReferenceCounted(false);
    }

    public final void wakeUpScreen() {
        // The lock lets go by itself after at most 60000 ms unless releaseScreen comes first.
        ringWakeLock.acquire(RING_WAKE_TIMEOUT_MS);
    }

    public final void releaseScreen() {
        // The timed hold may already have ended, so release is attempted only while the lock is
        // still held.
        if (ringWakeLock.isHeld()) {
            ringWakeLock.release();
        }
    }
}
