/*
 * Extends the per-account session with a ringtone and re-registration timing. The expiry string
 * from the account's settings is parsed to seconds, and nine tenths of it is handed to a
 * RegistrationNotifier keyed by user id. setNotifier must be called before any scheduling, or
 * scheduleRetry throws. Unregistering cancels the pending timer and resets the account's call
 * info.
 */
package valnorel;

/**
 * The phone of one SIP or IAX account as the account manager keeps it: it builds the account's
 * engine user and times its re-registrations.
 */
public class AccountWrapper extends AccountSession {
    private static final String LOG_TAG = "AccountWrapper";

    private RegistrationNotifier notifier;
    private String ringtone;

    public AccountWrapper(VoipBase engine, AccountRecord record) {
        super(engine, new Account2(engine, record, CallSession.getInstance()));
    }

    public final void setRingtone(String ringtone) {
        this.ringtone = ringtone;
    }

    public final String getRingtone() {
        return ringtone;
    }

    public final void setNotifier(RegistrationNotifier notifier) {
        this.notifier = notifier;
    }

    /**
     * Registers the user again shortly before its registration expires: at nine tenths of the
     * account's registration expiry.
     */
    public final void scheduleReregistration() throws RegistrationException {
        String expiry = account.getAccount().getRegistrationExpiry();
        int seconds;
        try {
            // trim lets padded values parse. A null or non-numeric expiry throws
            // NullPointerException or NumberFormatException, both RuntimeExceptions, and these
            // become a RegistrationException.
            seconds = Integer.parseInt(expiry.trim());
        } catch (RuntimeException e) {
            throw new RegistrationException("no registration expiry: " + expiry);
        }
        if (seconds <= 0) {
            throw new RegistrationException("no registration expiry: " + expiry);
        }
        // Integer division rounds down: 3600 gives 3240 s, and 1 gives 0 s. The product is taken
        // before dividing, so an expiry above Integer.MAX_VALUE / 9 overflows it.
        scheduleRetry(seconds * 9 / 10);
    }

    public final void scheduleRetry(int seconds) throws RegistrationException {
        if (notifier == null) {
            throw new RegistrationException("no notifier for userId " + getUserId());
        }
        Logger3.logInfoFormat(LOG_TAG, "register userId=%d again in %d s", getUserId(), seconds);
        notifier.schedule(getUserId(), seconds);
    }

    public final void cancelReregistration() {
        // Without a notifier this does nothing, unlike scheduleRetry, which throws.
        if (notifier != null) {
            notifier.cancel(getUserId());
        }
    }

    /**
     * The user is no longer registered, so no re-registration is due.
     */
    public final void onUnregistered() {
        cancelReregistration();
        account.resetCallInfo();
    }
}
