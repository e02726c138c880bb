/*
 * Named thread that loads the owner's value under its lock, runs the loaded callback, then wakes
 * every thread waiting on that lock.
 */
package valnorel;

class WorkerThread extends Thread {
    final ValueLoader owner;

    WorkerThread(ValueLoader accountParams, String str) {
        super(str);
        this.owner = accountParams;
    }

    @Override
    public void run() {
        synchronized (this.owner.lock) {
            this.owner.value = this.owner.loadValue();
            this.owner.onValueLoaded();
            this.owner.lock.notifyAll();
        }
    }
}
