/*
 * Joins an account's calls into one engine conference and later splits them apart. The constructor
 * creates the engine conference and keeps its handle. start resumes held calls, adds every call's
 * channel and starts the conference. destroy stops it, removes and holds every call, then destroys
 * the handle. The first active call seen by start is resumed shortly after destroy, and each
 * transition fires a call-state-changed event through the engine dispatcher.
 */
package valnorel;

import java.util.List;

public class CallSession2 {
    AccountSession callback;
    private VoipEngine engine;
    /**
     * Set by start to the first active call and read by DelayedNotifier; if start finds no active
     * call, it keeps its earlier value, possibly null.
     */
    ActionTarget primaryCall;
    private int engineHandle;
    private boolean running = false;

    public CallSession2(VoipEngine engine, AccountSession callback) {
        this.engine = engine;
        this.engineHandle = this.engine.createConference();
        this.callback = callback;
    }

    private void notifyCallStateChanged() {
        this.engine.getEventDispatcher().dispatch(CallEvent2.CALL_STATE_CHANGED, new Object());
    }

    public final void destroy() throws CallStateException {
        List<ActionTarget> allCalls = CallFilters.getAllCalls(this.callback);

        this.engine.stopConference(this.engineHandle);
        this.running = false;

        for (ActionTarget call : allCalls) {
            int channelId = call.getId();
            this.engine.removeFromConference(this.engineHandle, channelId);
        }

        // The list is fetched again here instead of reusing allCalls, so hold acts on the calls as
        // they stand after the conference stops.
        for (ActionTarget call : CallFilters.getAllCalls(this.callback)) {
            this.callback.hold(call);
        }
        notifyCallStateChanged();
        this.engine.destroyConference(this.engineHandle);

        // Resuming happens on a separate thread after a short delay, so the event below fires
        // before that resume.
        if (this.primaryCall != null) {
            new DelayedNotifier(this).start();
        }
        notifyCallStateChanged();
    }

    public final synchronized boolean isRunning() {
        return this.running;
    }

    public final void start() throws CallStateException {
        List<ActionTarget> pendingCalls = CallFilters.getActiveCalls(this.callback);
        if (pendingCalls.size() > 0) {
            this.primaryCall = pendingCalls.get(0);
        }
        for (ActionTarget call : CallFilters.getHeldCalls(this.callback)) {
            this.callback.resume(call);
        }
        for (ActionTarget call : CallFilters.getAllCalls(this.callback)) {
            int channelId = call.getId();
            this.engine.addToConference(this.engineHandle, channelId);
        }
        this.engine.startConference(this.engineHandle);
        this.running = true;
        notifyCallStateChanged();
    }
}
