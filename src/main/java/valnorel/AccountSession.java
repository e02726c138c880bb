/*
 * Holds one account's phone state around a CallController whose three calls (foreground,
 * background and ringing) it reads to derive the phone state and to find legs by engine call id.
 * dial, hold, resume, accept and transfer check leg states and then ask the VoipBase engine to
 * act. Only dial and endTransfer change call state directly; hold, resume and accept just send the
 * request. The optional conference is created, started and destroyed under this object's lock.
 * Many getters are aliases that return the same three calls.
 */
package valnorel;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone of one account: its foreground (active), background (held) and ringing calls, the
 * engine operations on their legs, and the conference that can join them.
 */
public class AccountSession {
    private static final String LOG_TAG = "AccountSession";

    protected final VoipBase engine;
    protected final Account2 account;
    protected final CallController controller;
    private CallSession2 conference;

    public AccountSession(VoipBase engine, Account2 account) {
        this.engine = engine;
        this.account = account;
        // The controller is given this session, so each session owns exactly one controller and
        // its three calls.
        this.controller = new CallController(engine, this);
    }

    public final Account2 getAccount() {
        return account;
    }

    /**
     * Alias of getAccount; both return the same Account2.
     */
    public final Account2 getUser() {
        return account;
    }

    public final int getUserId() {
        return account.getUserId();
    }

    public final CallController getController() {
        return controller;
    }

    /**
     * RINGING while a call rings, OFFHOOK while any other call is alive, IDLE otherwise.
     */
    public final CallState2 getCallState() {
        // Ringing takes precedence: a call that rings while another is active still makes the
        // state RINGING.
        if (controller.ringingCall.getState().isAlive()) {
            return CallState2.RINGING;
        }
        if (controller.foregroundCall.getState().isAlive() || controller.backgroundCall.getState().isAlive()) {
            return CallState2.OFFHOOK;
        }
        return CallState2.IDLE;
    }

    public final CallState2 getPhoneState() {
        return getCallState();
    }

    public final Call getActiveCall() {
        return controller.foregroundCall;
    }

    public final Call getCurrentCall() {
        return controller.foregroundCall;
    }

    public final Call getCallInfo() {
        return controller.foregroundCall;
    }

    public final Call getHeldCall() {
        return controller.backgroundCall;
    }

    public final Call getPreviousCall() {
        return controller.backgroundCall;
    }

    public final Call getIncomingCall() {
        return controller.ringingCall;
    }

    /**
     * First, second and third map to foreground, background and ringing, not to the order in which
     * the calls were placed.
     */
    public final Call getFirstCall() {
        return controller.foregroundCall;
    }

    public final Call getSecondCall() {
        return controller.backgroundCall;
    }

    public final Call getThirdCall() {
        return controller.ringingCall;
    }

    /**
     * The call holding the leg with the engine id, or null.
     */
    public final Call findCall(int callId) {
        // The search goes foreground, background, ringing, and the first call holding the id wins,
        // so an id is expected to sit in only one call.
        if (controller.foregroundCall.hasCall(callId)) {
            return controller.foregroundCall;
        }
        if (controller.backgroundCall.hasCall(callId)) {
            return controller.backgroundCall;
        }
        if (controller.ringingCall.hasCall(callId)) {
            return controller.ringingCall;
        }
        return null;
    }

    /**
     * True when more than one leg is alive in the foreground and background calls.
     */
    public final boolean hasMultipleCalls() {
        // Ringing legs are not counted. One active foreground leg plus one held background leg
        // gives 2, so true; a single active leg plus a ringing call gives false.
        int alive = 0;
        for (ActionTarget leg : controller.foregroundCall.getCalls()) {
            if (leg.isAlive()) {
                alive++;
            }
        }
        for (ActionTarget leg : controller.backgroundCall.getCalls()) {
            if (leg.isAlive()) {
                alive++;
            }
        }
        return alive > 1;
    }

    public final boolean isInactive() {
        return getCallState() == CallState2.IDLE;
    }

    /**
     * Places a call to the address; the new leg is the foreground call, DIALING. An active call is
     * put on hold first; with a held call as well there is no room for another.
     */
    public final ActionTarget dial(String address) throws CallStateException {
        // With both calls alive there is no free call to hold the active one in.
        if (controller.foregroundCall.getState().isAlive() && controller.backgroundCall.getState().isAlive()) {
            throw new CallStateException("cannot dial while a call is active and another held");
        }
        // A copy is iterated so the loop does not rely on the foreground's leg list staying
        // unchanged while legs are held.
        for (ActionTarget leg : new ArrayList<ActionTarget>(controller.foregroundCall.getCalls())) {
            if (leg.getState() == CallState.ACTIVE) {
                hold(leg);
            }
        }
        // Ended legs are cleared before the foreground is marked DIALING for the new leg.
        controller.foregroundCall.removeEndedCalls();
        controller.foregroundCall.setState(CallState.DIALING);
        CallerIdentity identity = new CallerIdentity();
        identity.setUri(address);
        CallEvent leg = new CallEvent(identity, controller, controller.foregroundCall);
        try {
            // The engine's makeCall supplies the leg's call id. On a ContactLookupException the
            // leg is taken out of the foreground call again and the message is rethrown as a
            // CallStateException.
            leg.setCallId(engine.makeCall(account.getUserId(), address));
        } catch (ContactLookupException e) {
            controller.foregroundCall.removeCall(leg);
            throw new CallStateException(e.getMessage());
        }
        Logger3.logInfoFormat(LOG_TAG, "dial callId=%d", leg.getCallId());
        return leg;
    }

    /**
     * Answers the ringing call; its leg becomes the foreground call once the engine reports it
     * accepted.
     */
    public final void acceptCall() throws CallStateException {
        // Both a fresh incoming call and a waiting call qualify; otherwise nothing is sent to the
        // engine.
        if (!controller.ringingCall.getState().isIncomingOrWaiting()) {
            throw new CallStateException("no incoming call to accept");
        }
        engine.acceptCall(controller.ringingCall.getCallId());
    }

    public final void hold(ActionTarget target) throws CallStateException {
        if (target.getState() != CallState.ACTIVE) {
            throw new CallStateException("only an active call can be held");
        }
        engine.holdCall(target.getCallId());
    }

    public final void resume(ActionTarget target) throws CallStateException {
        if (target.getState() != CallState.HOLDING) {
            throw new CallStateException("only a held call can be resumed");
        }
        engine.resumeCall(target.getCallId());
    }

    /**
     * The foreground call is held and the background call resumed, or the other way round when
     * only one of them has legs.
     */
    public final void switchHoldingAndActive() throws CallStateException {
        // Holding comes first, then resuming. Each leg's state is checked, so only ACTIVE
        // foreground legs are held and only HOLDING background legs are resumed, and neither call
        // throws.
        for (ActionTarget leg : new ArrayList<ActionTarget>(controller.foregroundCall.getCalls())) {
            if (leg.getState() == CallState.ACTIVE) {
                hold(leg);
            }
        }
        for (ActionTarget leg : new ArrayList<ActionTarget>(controller.backgroundCall.getCalls())) {
            if (leg.getState() == CallState.HOLDING) {
                resume(leg);
            }
        }
    }

    /**
     * Transfers the foreground call to the target address (blind transfer).
     */
    public final void transferTo(String target) {
        int callId = controller.foregroundCall.getCallId();
        // A call id of -1 is skipped, so with no foreground leg the transfer request is dropped
        // without error.
        if (callId != -1) {
            engine.transferCall(callId, target);
        }
    }

    /**
     * A transfer under way on the background call is over: the call is held again.
     */
    public final void endTransfer() {
        // Only a TRANSFERRING background call is changed; any other state is left as it is.
        if (controller.backgroundCall.getState() == CallState.TRANSFERRING) {
            controller.backgroundCall.setState(CallState.HOLDING);
        }
    }

    /**
     * Sends the digits to the foreground call through the account's DTMF queue.
     */
    public final void sendDtmf(String digits) {
        int callId = controller.foregroundCall.getCallId();
        if (callId != -1) {
            // Digits go to the account's DTMF sender with the foreground leg's id, not straight to
            // the engine.
            account.getDtmfSender().send(callId, digits);
        }
    }

    /**
     * All conference methods share this object's lock, so checking, creating and splitting cannot
     * interleave.
     */
    public final synchronized boolean isConferenceActive() {
        return conference != null && conference.isRunning();
    }

    public final synchronized void createConference() throws CallStateException {
        // An existing conference is reused and started again rather than replaced.
        if (conference == null) {
            conference = new CallSession2(engine, this);
        }
        conference.start();
    }

    public final synchronized void splitConference() throws CallStateException {
        if (conference != null) {
            // destroy runs before the reference is dropped, and a later createConference builds a
            // new conference.
            conference.destroy();
            conference = null;
        }
    }

    /**
     * All legs of this account's calls.
     */
    public final List<ActionTarget> getTargets() {
        return ConferenceUtils.getChannels(this);
    }
}
