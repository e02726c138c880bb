/*
 * Creates one partial wake lock from a PowerManager and exposes it through a package-visible
 * field.
 */
package valnorel;

import android.os.PowerManager;

/**
 * Holds the engine's partial wake lock.
 */
class WakeLockHelper {

    final PowerManager.WakeLock wakeLock;

    WakeLockHelper(PowerManager powerManager) {
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "valnorel:VoipContext");
        // Without reference counting, one release frees the lock however often it was acquired.
        wakeLock.setReferenceCounted(false);
    }
}
