/*
 * Handler callback driving periodic dispatch: a message with code 1 and the dispatch token runs
 * one dispatch, with the shared scope flagged as dispatching around it, then posts itself again.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

class TimeoutHandler implements Handler.Callback {
    final PeriodicDispatcher owner;

    TimeoutHandler(PeriodicDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (1 == message.what && PeriodicDispatcher.DISPATCH_TOKEN.equals(message.obj)) {
            DispatchScope.getInstance().setDispatching(true);
            this.owner.dispatch();
            DispatchScope.getInstance().setDispatching(false);
            // A period of 30 reposts after 30000 ms; a zero or negative period or a stopped
            // dispatcher ends the cycle.
            if (this.owner.dispatchPeriodSeconds > 0 && !this.owner.stopped) {
                this.owner.mHandler.sendMessageDelayed(this.owner.mHandler.obtainMessage(1, PeriodicDispatcher.DISPATCH_TOKEN), (long) (this.owner.dispatchPeriodSeconds * 1000));
            }
        }
        // Every message counts as handled, including ones that did not match.
        return true;
    }
}
