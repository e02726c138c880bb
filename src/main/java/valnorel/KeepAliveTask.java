/*
 * Runnable placed on the owner's timer after a delay given in seconds. The scheduled flag lets
 * only one schedule call take effect until stop clears it and cancels the timer entry; running the
 * task just sleeps for 10 ms.
 */
package valnorel;

class KeepAliveTask implements Runnable {
    
    private int delaySeconds;
    final KeepAliveManager keepAliveOwner;
    private boolean scheduled;
    
    KeepAliveTask(KeepAliveManager keepAliveOwner) {
        this.keepAliveOwner = keepAliveOwner;
        this.scheduled = false;
    }
    
    final void schedule(int delaySeconds) {
        if (!this.scheduled) {
            this.scheduled = true;
            this.delaySeconds = delaySeconds;
            // Seconds are converted to milliseconds for the timer, for example 30 becomes 30000.
            keepAliveOwner.timer.schedule(this.delaySeconds * 1000, this);
        }
    }

    @Override
    public void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            Logger3.logError("KeepAliveProcess", "Error during sleep process");
        }
    }
    
    /**
     * Clears the flag while holding the owner's lock, so a later schedule call can register the
     * task again.
     */
    final void stop() {
        synchronized (this.keepAliveOwner) {
            this.scheduled = false;
            this.keepAliveOwner.timer.cancel(this);
        }
    }
}
