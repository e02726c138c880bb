/*
 * sendRinging runs off the caller's thread. A ContactLookupException is only logged, so the thread
 * ends without rethrowing it.
 */
package valnorel;

/**
 * Answers an incoming call with ringing on its own thread, while the user decides.
 */
class BusyReplyThread extends Thread {

    final VoipContext callService;
    private final int callId;

    BusyReplyThread(VoipContext callService, int callId) {
        super();
        this.callService = callService;
        this.callId = callId;
    }

    @Override
    public void run() {
        try {
            callService.sendRinging(callId);
        } catch (ContactLookupException e) {
            Logger3.logErrorThrowable("VoipContext", "callRinging callId(" + callId + ") - WrapperException", e);
        }
    }
}
