/*
 * Ties one session's calls to the engine. getChannels gathers the legs of the session's three
 * calls. reportCall checks ownership, drops ended legs and posts CALL_STATE_CHANGED on the
 * engine's event bus. Hang-up requests end in endLeg, which picks decline or end for each engine
 * call id.
 */
package valnorel;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner of an account's calls: it ends their legs through the engine and tells the screens when a
 * call changed.
 */
public class ConferenceUtils {
    private static final String LOG_TAG = "ConferenceUtils";

    protected final VoipBase engine;
    protected final AccountSession session;

    ConferenceUtils(VoipBase engine, AccountSession session) {
        this.engine = engine;
        this.session = session;
    }

    /**
     * Every leg of the session's foreground, background and ringing calls, in that order.
     */
    public static List<ActionTarget> getChannels(AccountSession session) {
        List<ActionTarget> channels = new ArrayList<ActionTarget>();
        // For example, two active legs and one ringing leg give a list of three, active ones
        // first.
        channels.addAll(session.getActiveCall().getCalls());
        channels.addAll(session.getHeldCall().getCalls());
        channels.addAll(session.getIncomingCall().getCalls());
        return channels;
    }

    /**
     * Drops the call's ended legs and tells the screens that it changed.
     */
    public void reportCall(Call call) throws CallStateException {
        // Compared by identity, so only this exact instance may report the call.
        if (call.getOwner() != this) {
            throw new CallStateException("the call belongs to another account");
        }
        // Ended legs are dropped before the post, so listeners see only the legs that remain.
        call.removeEndedCalls();
        engine.getEventBus().post(CallEvent2.CALL_STATE_CHANGED, call);
    }

    /**
     * Forgets all legs of the call; it becomes IDLE.
     */
    public void removeCall(Call call) {
        // Walks over a copy, so removing legs from the call does not disturb the loop.
        List<ActionTarget> legs = new ArrayList<ActionTarget>(call.getCalls());
        for (ActionTarget leg : legs) {
            call.removeCall(leg);
        }
    }

    /**
     * Ends every leg of the call; a call without legs has nothing to end.
     */
    public void hangupCall(Call call) {
        if (call.hasCalls()) {
            call.disconnectAll();
        }
    }

    public void hangupConnection(ActionTarget target) {
        endLeg(target);
    }

    /**
     * A leg that still rings is rejected; any other is ended. A leg without an engine id has
     * nothing to end.
     */
    final void endLeg(ActionTarget target) {
        int callId = target.getCallId();
        // Ids of zero or below are skipped before anything is logged or sent to the engine.
        if (callId <= 0) {
            return;
        }
        Logger3.logInfoFormat(LOG_TAG, "end leg callId=%d state=%s", callId, target.getState());
        // A leg still incoming or waiting is declined rather than ended.
        if (target.getState().isIncomingOrWaiting()) {
            engine.declineCall(callId);
        } else {
            engine.endCall(callId);
        }
    }
}
