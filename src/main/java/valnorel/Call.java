/*
 * Groups one or more legs (ActionTargets) under a single CallState, and reports to the owning
 * ConferenceUtils when it changes or is hung up. Adding a leg overwrites the state with the state
 * passed in. The state falls back to IDLE whenever removeEndedCalls or removeCall empties the
 * list. Most lookups reduce to three core operations: findCall by id, getLeastRecentCall by
 * timestamp, and the first list element for getCallId. The many alias methods at the end only
 * delegate to these core members.
 */
package valnorel;

import java.util.ArrayList;
import java.util.List;

public class Call {
  /**
   * Legs are kept in insertion order. getCalls and its aliases return this list itself, not a
   * copy.
   */
  private List<ActionTarget> calls;
  private AccountSession session;
  public CallState state;
  private ConferenceUtils owner;

  public Call(ConferenceUtils owner) {

    state = CallState.IDLE;
    calls = new ArrayList<ActionTarget>();
    this.owner = owner;
  }

  protected final void removeEndedCalls() {

    // Walks from the end so that removing index i does not shift the legs still to be visited.
    for (int i = calls.size() - 1; i >= 0; i--) {
      ActionTarget actionTarget = calls.get(i);

      if (actionTarget.getState() == CallState.DISCONNECTED
          || actionTarget.getState() == CallState.DISCONNECTING) {
        calls.remove(i);
      }
    }

    // An empty call reverts to IDLE; if any leg survives, the current state is left as it was.
    if (calls.size() == 0) {
      state = CallState.IDLE;
    }
  }

  public final boolean hasCalls() {

    return calls.size() > 0;
  }

  public final boolean hasMultipleCalls() {

    return calls.size() > 1;
  }

  public final List<ActionTarget> getCalls() {

    return calls;
  }

  public final boolean isBusy() {

    return state.isIncomingOrWaiting();
  }

  public final void addCall(ActionTarget actionTarget, CallState callState) {

    calls.add(actionTarget);
    // The call's state becomes the state of the leg just added, whatever the other legs are doing.
    state = callState;
  }

  public final void addCallWithId(ActionTarget actionTarget, CallState callState, int callId) {

    actionTarget.setCallId(callId);
    calls.add(actionTarget);
    state = callState;
  }

  public final AccountSession getSession() {

    return session;
  }

  public final void setState(CallState callState) {

    state = callState;
  }

  public final CallState getState() {

    return state;
  }

  public final boolean isEnded() {

    return !state.isAlive();
  }

  public final void reportChange() throws CallStateException {

    owner.reportCall(this);
  }

  public final ActionTarget getLeastRecentCall() {

    ActionTarget leastRecentCall = null;
    // Starting from Long.MAX_VALUE lets any real timestamp win. With the strict < comparison, ties
    // keep the earlier leg: timestamps 300, 100, 100 return the leg at index 1.
    long leastRecentTimeStamp = Long.MAX_VALUE;
    List<ActionTarget> calls = this.calls;

    if (calls.size() == 0) {
      return leastRecentCall;
    }

    int size = calls.size();

    for (int i = 0; i < size; i++) {
      ActionTarget actionTarget = calls.get(i);
      long callTimeStamp = actionTarget.getTimestamp();

      if (callTimeStamp < leastRecentTimeStamp) {
        leastRecentTimeStamp = callTimeStamp;
        leastRecentCall = actionTarget;
      }
    }

    return leastRecentCall;
  }

  public final synchronized int getCallId() {

    // Uses insertion order, not timestamps, so this id can belong to a different leg than
    // getLeastRecentCall returns. Returns -1 when there are no legs.
    return hasCalls() ? calls.get(0).getCallId() : -1;
  }

  protected final void disconnectAll() {

    int size = calls.size();

    for (int i = 0; i < size; i++) {
      // Each leg is asked to disconnect but stays in the list until removeEndedCalls drops it.
      calls.get(i).disconnect();
    }

    state = CallState.DISCONNECTING;
  }

  public final void markDisconnected() {

    // Only a call with at most one leg is marked DISCONNECTED here; a call with several legs keeps
    // its state.
    if (state != CallState.DISCONNECTED && !hasMultipleCalls()) {
      state = CallState.DISCONNECTED;
    }
  }

  public final ConferenceUtils getOwner() {

    return owner;
  }

  public final void removeCall(ActionTarget actionTarget) {

    // Removes by equals. If the leg is absent the list is unchanged, but an already empty list
    // still resets the state to IDLE.
    calls.remove(actionTarget);

    if (calls.size() == 0) {
      state = CallState.IDLE;
    }
  }

  public final void setSession(AccountSession accountSession) {

    session = accountSession;
  }

  public final ActionTarget findCall(int callId) {

    ActionTarget actionTarget = null;
    List<ActionTarget> calls = this.calls;

    if (calls.size() == 0) {
      return actionTarget;
    }

    int size = calls.size();

    for (int i = 0; i < size; i++) {
      ActionTarget a = calls.get(i);

      if (a.getCallId() == callId) {
        // The loop does not stop at a match, so when ids repeat the last matching leg is returned.
        actionTarget = a;
      }
    }

    return actionTarget;
  }

  public final boolean hasCall(int callId) {

    List<ActionTarget> calls = this.calls;

    if (calls.size() == 0) {
      return false;
    }

    int size = calls.size();

    for (int i = 0; i < size; i++) {
      // Stops at the first leg whose id matches.
      if (calls.get(i).getCallId() == callId) {
        return true;
      }
    }

    return false;
  }

  @Override
  public String toString() {

    // Goes through getCallId, so a call without legs prints -1.
    return "callId = " + getCallId() + " state = " + state.toString();
  }

  public final synchronized void setCallId(int callId) {

    // Needs at least one leg, because ArrayList.get(0) throws IndexOutOfBoundsException on an
    // empty list.
    calls.get(0).setCallId(callId);
  }

  // The names the screens, the engine callbacks and the tracker use for the members above.

  public final AccountSession getAccount() {

    return session;
  }

  public final ConferenceUtils getController() {

    return owner;
  }

  public final List<ActionTarget> getConnections() {

    return calls;
  }

  public final List<ActionTarget> getTargets() {

    return calls;
  }

  public final boolean hasConnection(int callId) {

    return hasCall(callId);
  }

  public final boolean hasConnections() {

    return hasCalls();
  }

  public final ActionTarget getConnection(int callId) {

    return findCall(callId);
  }

  public final ActionTarget getConnectionById(int callId) {

    return findCall(callId);
  }

  public final ActionTarget getActionTarget(int callId) {

    return findCall(callId);
  }

  public final ActionTarget getEvent(int callId) {

    return findCall(callId);
  }

  /**
   * The call's first leg, or null when it has none.
   */
  public final ActionTarget getActionTarget() {

    // This is the leg with the smallest timestamp, which is not necessarily the first leg added.
    return getLeastRecentCall();
  }

  public final ActionTarget getChannel() {

    return getLeastRecentCall();
  }

  public final ActionTarget getTarget() {

    return getLeastRecentCall();
  }

  public final ActionTarget getMainConnection() {

    return getLeastRecentCall();
  }

  public final ActionTarget getHandle() {

    return getLeastRecentCall();
  }

  public final int getId() {

    return getCallId();
  }

  public final int getCurrentEventId() {

    return getCallId();
  }

  /**
   * The caller info of the first leg, or null.
   */
  public final Object getCookie() {

    ActionTarget target = getLeastRecentCall();
    // Null when the call has no legs; otherwise it is the data of the earliest-timestamped leg.
    return target == null ? null : target.getData();
  }

  public final String getRemoteParty() {

    ActionTarget target = getLeastRecentCall();
    return target == null ? null : target.getAddress();
  }

  public final boolean hasMultipleConnections() {

    return hasMultipleCalls();
  }

  public final boolean isConference() {

    return hasMultipleCalls();
  }

  public final boolean isMultiChannel() {

    return hasMultipleCalls();
  }

  public final boolean isRinging() {

    return isBusy();
  }

  public final boolean isConnected() {

    // True only in the ACTIVE state; being busy or dialing does not count as connected.
    return state == CallState.ACTIVE;
  }

  public final boolean isDialingOrAlerting() {

    return state.isDialingOrAlerting();
  }

  public final void hangUp() throws CallStateException {

    if (!hasCalls()) {
      // Fails before the owner is involved, so hanging up an empty call never reaches
      // ConferenceUtils.
      throw new CallStateException("no connections in call");
    }
    owner.hangupCall(this);
  }
}
