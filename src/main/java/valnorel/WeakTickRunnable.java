/*
 * Tick body for RepeatingTask that calls the listener every 250 ms, then reschedules itself.
 */
package valnorel;

import java.lang.ref.WeakReference;

class WeakTickRunnable implements Runnable {
	private final WeakReference<TickListener> callbackRef;
	final RepeatingTask owner;
	final TickListener callback;

	WeakTickRunnable(RepeatingTask owner, TickListener callback) {
		this.owner = owner;
		// The listener is held only through the weak reference, so this runnable does not keep it
		// alive.
		this.callback = null;
		this.callbackRef = new WeakReference<TickListener>(callback);
	}

	@Override public void run() {
		TickListener target = callbackRef.get();
		// The ticks stop for good once the task is cancelled or the listener has been collected.
		if (!owner.cancelled && target != null) {
			target.onTick();
			owner.schedule();
		}
	}
}
