package valnorel;

/**
 * A task that repeats itself every 250ms until cancel() is called.
 */
final class RepeatingTask {
	/**
	 * Indicates whether or not this task has been cancelled.
	 */
	volatile boolean cancelled = false;

	/**
	 * Creates a repeating task which calls back to the provided listener
	 * every 250ms.
	 */
	public RepeatingTask(TickListener callback) {
		task = new WeakTickRunnable(this, callback);
	}

	/**
	 * This object's 250 ms tick.
	 */
	private final Runnable task;

	/**
	 * Cancels all future executions of the repeating task.
	 */
	public final void cancel() {
		cancelled = true;
		// Removing the pending runnable stops an already-queued tick; the flag also stops a tick
		// that is running now from scheduling another.
		AdUtils.mainHandler.removeCallbacks(task);
	}

	/**
	 * Schedules the task to be executed after 250 ms.
	 */
	public final void schedule() {
		// Each run reschedules itself, so calling this while a tick is queued starts a second
		// parallel chain.
		AdUtils.mainHandler.postDelayed(task, 250);
	}
}
