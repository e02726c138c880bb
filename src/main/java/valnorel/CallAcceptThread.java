/*
 * Accepts the tracker's current call off the calling thread: it silences the ringer, turns video
 * off for the call, then accepts it. A ConfigException from either step is logged and the next
 * step still runs, so the accept is tried even when disabling video fails.
 */
package valnorel;

class CallAcceptThread extends Thread {
    
    final AndroidCallTracker callTracker;

    CallAcceptThread(AndroidCallTracker tracker) {
        super();
        callTracker = tracker;
    }

    @Override
    public void run() {
        VoipContext callService = VoipContext.getInstance();
        callTracker.ringer.silence();
        // The call id is read once, so both steps act on the same call even if currentCall changes
        // meanwhile.
        int callId = callTracker.currentCall.getCallId();

        try {
           callService.disableVideo(callId);
        } catch (ConfigException e) {
            Logger3.logErrorThrowable("AndroidCallTracker", "callDisableVideo callId(" + callId + ") - WrapperException", e);
        }

        try {
            callService.acceptCall(callId);
        } catch (ConfigException e) {
            Logger3.logErrorThrowable("AndroidCallTracker", "callAccept callId(" + callId + ") - WrapperException", e);
        }
    }
}
