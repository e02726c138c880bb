/*
 * Starts a named thread that runs an Android Looper and blocks the constructing thread until that
 * Looper exists, so getLooper returns non-null once the constructor has returned.
 */
package valnorel;

import android.os.Looper;

class LooperThread implements Runnable {
	private final Object lock;
	private Looper looper;
	final LooperOwner owner;

	LooperThread(final LooperOwner owner, final String threadName) {
		this.owner = owner;
		this.lock = new Object();
		new Thread(null, this, threadName).start();
		synchronized (this.lock) {
			// The loop re-checks after every wakeup, so spurious wakeups and swallowed interrupts
			// keep waiting instead of returning early.
			while (this.looper == null) {
				try {
					this.lock.wait();
				}
				catch (InterruptedException ex) {
				}
			}
		}
	}

	public final Looper getLooper() {
		return this.looper;
	}

	@Override
	public void run() {
		synchronized (this.lock) {
			Looper.prepare();
			this.looper = Looper.myLooper();
			this.lock.notifyAll();
		}
		// Must run outside the synchronized block: loop blocks, and holding the lock would stop
		// the constructor from getting back out of wait.
		Looper.loop();
	}
}
