package valnorel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry of the accounts' phones and their calls. The foreground, background and ringing
 * call queries answer with the first phone's live call of that kind; the active phone is the one
 * with a call in progress (ringing first, then foreground, then held), or the default phone.
 */
public class CallSession {
    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static final CallSession instance = new CallSession();

    /**
     * Selectors for callOf; RINGING is handled by the default branch, which also catches any other
     * value.
     */
    private static final int FOREGROUND = 0;
    private static final int BACKGROUND = 1;
    private static final int RINGING = 2;

    /**
     * Whether video is on, by call id.
     */
    public final Map<Integer, Boolean> videoStates = new HashMap<Integer, Boolean>();

    /**
     * Ordered list of phones, guarded by the instance lock. Its order decides which phone answers
     * first in every scan below.
     */
    private final List<AccountSession> users = new ArrayList<AccountSession>();
    /**
     * addUser sets this to the first phone added; removeUser moves it to the first remaining
     * phone.
     */
    private AccountSession defaultUser;
    /**
     * Returned by the call queries when no phone exists, so callers can read its state without a
     * null check.
     */
    private final Call idleCall = new Call(null);
    private boolean gsmCallActive;
    private boolean transferMode;
    private boolean transferSucceeded;
    private boolean inCallScreenVisible;

    public static CallSession getInstance() {
        return instance;
    }

    /* the registry */

    public final synchronized void addUser(AccountSession user) {
        // Adding the same phone twice keeps one entry, but still makes it the default if none is
        // set.
        if (!users.contains(user)) {
            users.add(user);
        }
        if (defaultUser == null) {
            defaultUser = user;
        }
    }

    public final synchronized void removeUser(AccountSession user) {
        users.remove(user);
        // The next default is the first remaining phone. For example, removing the default A from
        // [A, B, C] makes B the default; removing the last phone leaves null.
        if (defaultUser == user) {
            defaultUser = users.isEmpty() ? null : users.get(0);
        }
    }

    /**
     * Drops every phone and stops its account's threads.
     */
    public final synchronized void removeAllUsers() {
        // Unlike clear, this destroys each account before dropping it, and it leaves videoStates
        // untouched.
        for (AccountSession user : users) {
            user.getAccount().destroy();
        }
        users.clear();
        defaultUser = null;
    }

    public final synchronized void clear() {
        users.clear();
        defaultUser = null;
        videoStates.clear();
    }

    /**
     * The phone of the engine user, or null.
     */
    public final synchronized AccountSession getUser(int userId) {
        // Linear scan by engine user id; the first match wins.
        for (AccountSession user : users) {
            if (user.getUserId() == userId) {
                return user;
            }
        }
        return null;
    }

    /**
     * Alias of getUser, as are getSession and getSessionByUserId.
     */
    public final AccountSession findUser(int userId) {
        return getUser(userId);
    }

    public final AccountSession getSession(int userId) {
        return getUser(userId);
    }

    public final AccountSession getSessionByUserId(int userId) {
        return getUser(userId);
    }

    public final boolean hasUser(int userId) {
        return getUser(userId) != null;
    }

    public final Account2 getAccount(int userId) {
        AccountSession user = getUser(userId);
        return user == null ? null : user.getAccount();
    }

    public final Account2 getByUserId(int userId) {
        return getAccount(userId);
    }

    /**
     * The account with the database id, or null.
     */
    public final synchronized Account2 getByAccountId(int accountId) {
        // Matches on the account's database id, which is a different number from the engine user
        // id that getUser uses.
        for (AccountSession user : users) {
            if (user.getAccount().getAccountId() == accountId) {
                return user.getAccount();
            }
        }
        return null;
    }

    public final Account2 getAccountById(int accountId) {
        return getByAccountId(accountId);
    }

    public final Account2 findAccount(int accountId) {
        return getByAccountId(accountId);
    }

    /**
     * The phone that has the leg with the engine id, or null.
     */
    public final synchronized AccountSession getSessionForCall(int callId) {
        // Asks each phone to find the leg and returns the first phone that knows the id.
        for (AccountSession user : users) {
            if (user.findCall(callId) != null) {
                return user;
            }
        }
        return null;
    }

    public final synchronized AccountSession getDefaultUser() {
        return defaultUser;
    }

    public final synchronized void setDefaultUser(AccountSession user) {
        defaultUser = user;
    }

    public final AccountSession getDefaultSession() {
        return getDefaultUser();
    }

    public final AccountSession getDefaultAccount() {
        return getDefaultUser();
    }

    /**
     * The phone with a call in progress, or the default phone.
     */
    public final synchronized AccountSession getActiveSession() {
        // Uses three passes rather than one, so that a ringing call on a later phone beats a
        // foreground call on an earlier one. For example, phone A with a held call and phone B
        // ringing gives B.
        for (AccountSession user : users) {
            if (user.getIncomingCall().getState().isAlive()) {
                return user;
            }
        }
        for (AccountSession user : users) {
            if (user.getActiveCall().getState().isAlive()) {
                return user;
            }
        }
        for (AccountSession user : users) {
            if (user.getHeldCall().getState().isAlive()) {
                return user;
            }
        }
        // Null when no phone is registered and no default is set.
        return defaultUser;
    }

    public final AccountSession getActiveAccount() {
        return getActiveSession();
    }

    public final AccountSession getActiveAccountSession() {
        return getActiveSession();
    }

    public final AccountSession getCurrentAccount() {
        return getActiveSession();
    }

    public final CallController getCallController() {
        // Null when there is no active phone.
        AccountSession session = getActiveSession();
        return session == null ? null : session.getController();
    }

    /* the calls */

    public final Call getForegroundCall() {
        return liveCall(FOREGROUND);
    }

    public final Call getActiveCall() {
        return getForegroundCall();
    }

    public final Call getBackgroundCall() {
        return liveCall(BACKGROUND);
    }

    public final Call getHeldCall() {
        return getBackgroundCall();
    }

    public final Call getOtherCall() {
        return getBackgroundCall();
    }

    public final Call getRingingCall() {
        return liveCall(RINGING);
    }

    /**
     * The first phone's live call of that kind, or else that call of the active phone (an idle
     * call when there is no phone).
     */
    private synchronized Call liveCall(int kind) {
        // Example: if A has a dead foreground call and B a live one, B's is returned. If none is
        // alive, the active phone's call of that kind is returned anyway, so the caller still gets
        // an object.
        for (AccountSession user : users) {
            Call call = callOf(user, kind);
            if (call.getState().isAlive()) {
                return call;
            }
        }
        AccountSession session = getActiveSession();
        // Calling the synchronized getActiveSession while holding the lock is fine, because Java
        // monitors are reentrant.
        return session == null ? idleCall : callOf(session, kind);
    }

    private static Call callOf(AccountSession user, int kind) {
        switch (kind) {
        case FOREGROUND:
            return user.getActiveCall();
        case BACKGROUND:
            return user.getHeldCall();
        default:
            return user.getIncomingCall();
        }
    }

    /**
     * The call holding the leg with the engine id, or null.
     */
    public final synchronized Call getCallById(int callId) {
        // Returns the call that contains the leg, not the leg itself.
        for (AccountSession user : users) {
            Call call = user.findCall(callId);
            if (call != null) {
                return call;
            }
        }
        return null;
    }

    public final Call getCall(int callId) {
        return getCallById(callId);
    }

    public final CallState getForegroundCallState() {
        return getForegroundCall().getState();
    }

    /**
     * RINGING while any phone rings, OFFHOOK while any has a live call, IDLE otherwise.
     */
    public final synchronized CallState2 getState() {
        // Ringing outranks off-hook. The first RINGING phone ends the scan, while OFFHOOK is only
        // remembered in case no phone rings.
        CallState2 state = CallState2.IDLE;
        for (AccountSession user : users) {
            CallState2 userState = user.getCallState();
            if (userState == CallState2.RINGING) {
                return userState;
            }
            if (userState == CallState2.OFFHOOK) {
                state = userState;
            }
        }
        return state;
    }

    public final CallState2 getCallState() {
        return getState();
    }

    public final CallState2 getPhoneState() {
        return getState();
    }

    public final boolean hasCalls() {
        return getState() != CallState2.IDLE;
    }

    public final boolean hasActiveCall() {
        return getForegroundCall().getState().isAlive();
    }

    public final boolean hasHeldCall() {
        return getBackgroundCall().getState().isAlive();
    }

    public final boolean hasOtherCall() {
        return hasHeldCall();
    }

    public final boolean hasRingingCall() {
        // Uses isIncomingOrWaiting rather than isAlive, so the ringing-call object only counts
        // while it is actually incoming or waiting.
        return getRingingCall().getState().isIncomingOrWaiting();
    }

    public final boolean hasWaitingCall() {
        return getRingingCall().getState() == CallState.WAITING;
    }

    public final boolean hasDialingCall() {
        return getForegroundCall().getState().isDialingOrAlerting();
    }

    /**
     * A held call waits and nothing is active in the foreground.
     */
    public final boolean hasCallToResume() {
        // Example: a held call and no active call gives true; a held call with an active call
        // gives false.
        return hasHeldCall() && !hasActiveCall();
    }

    /**
     * Another call may ring only while none rings already.
     */
    public final boolean canAcceptCall() {
        return !hasRingingCall();
    }

    public final boolean isForegroundDisconnected() {
        return getForegroundCall().getState() == CallState.DISCONNECTED;
    }

    public final boolean isBackgroundDisconnected() {
        return getBackgroundCall().getState() == CallState.DISCONNECTED;
    }

    /**
     * Every phone drops the ended legs of its calls.
     */
    public final synchronized void clearDisconnected() {
        // All three calls of every phone are cleaned, not just the foreground call.
        for (AccountSession user : users) {
            user.getActiveCall().removeEndedCalls();
            user.getHeldCall().removeEndedCalls();
            user.getIncomingCall().removeEndedCalls();
        }
    }

    public final ActionTarget makeCall(AccountSession session, String address) throws CallStateException {
        // A null phone fails with the checked exception rather than a NullPointerException.
        if (session == null) {
            throw new CallStateException("no account to call from");
        }
        return session.dial(address);
    }

    /**
     * Puts the leg's call on hold, and resumes the held one if there is one.
     */
    public final void placeCall(ActionTarget target) throws CallStateException {
        // Acts on the leg's own phone, which may differ from the active phone.
        target.getCall().getSession().switchHoldingAndActive();
    }

    /**
     * Resumes the held call of the active phone.
     */
    public final void handleCurrentCall() throws CallStateException {
        AccountSession session = getActiveSession();
        // Does nothing when there is no phone.
        if (session != null) {
            session.switchHoldingAndActive();
        }
    }

    public final void switchToCall(ActionTarget target) throws CallStateException {
        switchToCall(target.getCall());
    }

    /**
     * Makes the call the active one: the other call of its phone is held.
     */
    public final void switchToCall(Call call) throws CallStateException {
        AccountSession session = call.getSession();
        // A call that is not its phone's held call, for example one already active, is left as it
        // is; a call without a phone is ignored.
        if (session != null && call == session.getHeldCall()) {
            session.switchHoldingAndActive();
        }
    }

    public final void acceptCall(Call call) throws CallStateException {
        // The Call argument only picks the phone; the phone's own acceptCall decides what is
        // answered.
        AccountSession session = call.getSession();
        if (session == null) {
            throw new CallStateException("the call has no account");
        }
        session.acceptCall();
    }

    /**
     * Transfers the foreground call to the number dialed in unattended transfer mode (blind
     * transfer).
     */
    public final void sendDigitsToCall(String digits) {
        AccountSession session = getActiveSession();
        // The digits go to the active phone's transfer, not to DTMF; without a phone nothing
        // happens.
        if (session != null) {
            session.transferTo(digits);
        }
    }

    /**
     * Transfers the foreground call to the party of the given call (attended transfer).
     */
    public static void forwardCall(Call call) {
        // Static, so it reads the singleton's foreground call.
        Call foreground = instance.getForegroundCall();
        ActionTarget target = call.getTarget();
        // Throws an unchecked exception when the given call has no leg or the foreground call's id
        // is -1.
        if (target == null || foreground.getCallId() == -1) {
            throw new ContactLookupException("nothing to transfer");
        }
        // The engine receives the foreground call's id together with the target leg's address and
        // id.
        foreground.getOwner().engine.transferCall(foreground.getCallId(), target.getAddress(), target.getCallId());
    }

    /**
     * The four flags are set by other code and only stored here; each accessor takes the instance
     * lock.
     */
    public final synchronized boolean isGsmCallActive() {
        return gsmCallActive;
    }

    public final synchronized void setGsmCallActive(boolean gsmCallActive) {
        this.gsmCallActive = gsmCallActive;
    }

    public final synchronized boolean isTransferMode() {
        return transferMode;
    }

    public final synchronized void setTransferMode(boolean transferMode) {
        this.transferMode = transferMode;
    }

    public final synchronized boolean isTransferSucceeded() {
        return transferSucceeded;
    }

    public final synchronized void setTransferSucceeded(boolean transferSucceeded) {
        this.transferSucceeded = transferSucceeded;
    }

    public final synchronized boolean isInCallScreenVisible() {
        return inCallScreenVisible;
    }

    public final synchronized void setInCallScreenVisible(boolean inCallScreenVisible) {
        this.inCallScreenVisible = inCallScreenVisible;
    }

    @Override
    public synchronized String toString() {
        // getState runs under the same lock, reentrantly.
        return "CallSession users=" + users.size() + " state=" + getState();
    }
}
