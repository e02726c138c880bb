/*
 * Models one call leg that adds itself to a Call when it is created and later moves between the
 * session's calls through setState. The leg's direction is fixed once, from the Call's state at
 * construction. Its own state, its cause and the call that owns it change as the engine reports.
 * getParticipantsText reads the legs of whichever call owns the leg at that moment.
 */
package valnorel;

import java.util.List;

/**
 * A leg that the engine reports on: it knows who is on the other end and moves between the
 * session's calls as its state changes (held legs go to the background call, resumed ones come
 * back to the foreground).
 */
public class CallEvent extends ActionTarget {
    private final CallerIdentity callerIdentity;
    /**
     * The engine's code for why the leg failed; 0 while none.
     */
    public int errorCode;
    private final boolean incoming;

    public CallEvent(CallerIdentity callerIdentity, CallController controller, Call call) {
        super(controller, call, callerIdentity.getUri());
        this.callerIdentity = callerIdentity;
        this.state = call.getState();
        // Computed once from the initial state; later state changes never alter it.
        this.incoming = state.isIncomingOrWaiting();
        // Registers with the owning call under that call's current state, so the call's leg list
        // includes this leg from the start.
        call.addCall(this, call.getState());
    }

    /**
     * Whether the leg came in (it rang here) rather than was dialled from here.
     */
    public final boolean isIncoming() {
        return incoming;
    }

    public final CallerIdentity getCallerIdentity() {
        return callerIdentity;
    }

    /**
     * The addresses of all legs of this leg's call, one a line.
     */
    public final String getParticipantsText() {
        StringBuilder text = new StringBuilder();
        List<ActionTarget> legs = call.getCalls();
        // Example: legs with addresses a and b give "a\nb"; no legs give an empty string.
        for (int i = 0; i < legs.size(); i++) {
            if (i > 0) {
                text.append('\n');
            }
            text.append(legs.get(i).getAddress());
        }
        return text.toString();
    }

    /**
     * Puts the leg into the given call with the given state. A leg put on hold in the session's
     * foreground call goes to its background call, and one made active in the background call
     * comes back to the foreground.
     */
    public final void setState(CallState newState, Call target) {
        AccountSession session = target.getSession();
        if (session != null) {
            if (newState == CallState.HOLDING && target == session.getActiveCall()) {
                target = session.getHeldCall();
            } else if (newState == CallState.ACTIVE && target == session.getHeldCall()) {
                target = session.getActiveCall();
            }
        }
        // This must run before state is overwritten below, because the cause is judged from the
        // old state. For example, a leg still WAITING that gets DISCONNECTED becomes
        // INCOMING_MISSED, and an ACTIVE one becomes NORMAL. A cause that is already set is kept.
        if (newState == CallState.DISCONNECTED && cause == CallCause.NOT_DISCONNECTED) {
            // a call that ends while it still rings here was missed
            cause = state.isIncomingOrWaiting() ? CallCause.INCOMING_MISSED : CallCause.NORMAL;
        }
        state = newState;
        // Removing the leg from the old call before adding it to the new one keeps it in exactly
        // one call's list.
        if (target != call) {
            call.removeCall(this);
            call = target;
            target.addCall(this, newState);
        } else if (newState == CallState.DISCONNECTED) {
            call.markDisconnected();
        } else {
            call.setState(newState);
        }
    }
}
