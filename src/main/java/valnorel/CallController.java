/*
 * The three calls are created once with this controller and bound to the account's session. start
 * drops ended legs from the foreground and background calls, not from the ringing call, and then
 * posts CALL_STATE_CHANGED on the engine's event bus. localAddress stays null until
 * setLocalAddress runs.
 */
package valnorel;

/**
 * The call tracker of one account: it owns the account's foreground, background and ringing
 * calls.
 */
public class CallController extends ConferenceUtils {
    private static final String LOG_TAG = "CallController";

    final Call foregroundCall;
    final Call backgroundCall;
    final Call ringingCall;
    private String localAddress;

    CallController(VoipBase engine, AccountSession session) {
        super(engine, session);
        foregroundCall = new Call(this);
        backgroundCall = new Call(this);
        ringingCall = new Call(this);
        foregroundCall.setSession(session);
        backgroundCall.setSession(session);
        ringingCall.setSession(session);
    }

    /**
     * A call of this account started ringing or was answered: ended legs are dropped and the
     * screens are told.
     */
    public final void start() {
        foregroundCall.removeEndedCalls();
        backgroundCall.removeEndedCalls();
        engine.getEventBus().post(CallEvent2.CALL_STATE_CHANGED, new Object());
    }

    /**
     * The address STUN found for this account's calls.
     */
    public final void setLocalAddress(String localAddress) {
        Logger3.logInfo(LOG_TAG, "local address " + localAddress);
        this.localAddress = localAddress;
    }

    public final String getLocalAddress() {
        return localAddress;
    }

    public final CallList getCallList() {
        // A new CallList on each call.
        return new CallList(this);
    }
}
