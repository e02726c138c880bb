/*
 * Moves declineCall off the caller's thread; a failure is only logged.
 */
package valnorel;

/**
 * Rejects an incoming call on its own thread.
 */
class RejectCallThread extends Thread {

    final VoipContext callService;
    private final int callId;

    RejectCallThread(VoipContext callService, int callId) {
        super();
        this.callService = callService;
        this.callId = callId;
    }

    @Override
    public void run() {
        try {
            // A ContactLookupException is logged under the "VoipContext" tag and the thread ends;
            // no failure is reported back to the caller.
            callService.declineCall(callId);
        } catch (ContactLookupException e) {
            Logger3.logErrorThrowable("VoipContext", "callReject callId(" + callId + ") - WrapperException", e);
        }
    }
}
