/*
 * Timer task that disconnects an idle service connection or otherwise schedules a fresh copy of
 * itself, so the idle check repeats until a disconnect happens.
 */
package valnorel;

import java.util.TimerTask;

class InactivityTask extends TimerTask {
    final ServiceConnector owner;

    private InactivityTask(ServiceConnector dispatcher) {
        this.owner = dispatcher;
    }

    InactivityTask(ServiceConnector dispatcher, byte b) {
        this(dispatcher);
    }

    @Override
    public void run() {
        // For example, last activity at 1000 with a 300 ms timeout disconnects once the clock
        // passes 1300, provided nothing is queued.
        if (this.owner.state == ConnectionState.CONNECTED_SERVICE && this.owner.pendingQueue.isEmpty() && this.owner.lastActivityTime + this.owner.idleTimeoutMillis < this.owner.clock.currentTimeMillis()) {
            LogUtil.info("Disconnecting due to inactivity");
            this.owner.disconnect();
            return;
        }
        // A new task is needed because a TimerTask instance can be scheduled only once.
        this.owner.timer.schedule(new InactivityTask(this.owner), this.owner.idleTimeoutMillis);
    }
}
