/*
 * Callback contract for registration results and for account, call and message events, which are
 * reported by integer ids plus an int state, a CallEvent value or a text.
 */
package valnorel;

public interface CallEventListener2 {

    public abstract void onRegistered();
    public abstract void onUnregistered();
    public abstract void onRegistrationError();

    public abstract void onCallEvent(int accountId, int cI, CallEvent eEvent, String message);
    public abstract void onAccountStateChanged(int accId, int state);
    public abstract void onCallStateChanged(int callId, int state);
    public abstract void onMessageStateChanged(int cId, int sta);
    public abstract void onMessageReceived(int aId, int mId, String displayName);
}
