/*
 * Singleton that owns the one PresenceInfo standing for the user's presence; on first use its
 * status is read from preferences, defaulting to online. applyPresence copies a new value into
 * that object, publishes it when a default user exists and the poll service is running, then
 * notifies the listeners; setPresence stores the status first. Of the call events, only
 * onRegistered does anything: it reapplies the current presence.
 */
package valnorel;

import android.content.SharedPreferences;

import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the user's own presence. setPresence keeps the chosen status across starts and applies
 * it; applying tells the presence listeners (the accounts screen and the message list icons).
 * After a registration the presence is applied again. Applying also publishes it through the
 * engine for the default account.
 */
public class PresenceManager implements CallEventListener2 {

    private static final String LOG_TAG = "PresenceManager";
    private static final String PREF_PRESENCE_STATUS = "own_presence_status";
    /** Status 1 is online (PresenceInfo.getStatusText). */
    private static final int DEFAULT_PRESENCE_STATUS = 1;

    private static PresenceManager instance;

    /**
     * Copy-on-write, so a listener can add or remove itself during a notification without breaking
     * the loop.
     */
    private final List<PresenceListener> listeners = new CopyOnWriteArrayList<PresenceListener>();
    /**
     * Never replaced, only updated in place, so references handed out by getCurrentPresence stay
     * current.
     */
    private final PresenceInfo currentPresence = new PresenceInfo();

    private PresenceManager() {
        currentPresence.presenceStatus = ValnorelApp.getInstance().getPreferences()
                .getInt(PREF_PRESENCE_STATUS, DEFAULT_PRESENCE_STATUS);
    }

    public static synchronized PresenceManager getInstance() {
        if (instance == null) {
            instance = new PresenceManager();
        }
        return instance;
    }

    public final void addListener(PresenceListener listener) {
        // Duplicates are ignored, so each listener is told once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(PresenceListener listener) {
        listeners.remove(listener);
    }

    /**
     * The presence object itself; callers may change it and hand it back to setPresence.
     */
    public final PresenceInfo getCurrentPresence() {
        // Returns the shared object, not a copy; changes to it are seen at once but are not stored
        // or published until setPresence or applyPresence runs.
        return currentPresence;
    }

    /**
     * A copy of the current presence, for showing its icon.
     */
    public final PresenceInfo getCurrentStatus() {
        return currentPresence.copy();
    }

    /**
     * The presence to publish: the user's own, which stands for every account.
     */
    public final PresenceInfo getMostSignificantPresence() {
        return currentPresence.copy();
    }

    /**
     * Stores the status and applies the presence.
     */
    public final void setPresence(PresenceInfo info) {
        // Only the status number is stored; the other PresenceInfo fields are not kept across
        // starts.
        SharedPreferences.Editor editor = ValnorelApp.getInstance().getPreferences().edit();
        editor.putInt(PREF_PRESENCE_STATUS, info.presenceStatus);
        // commit writes synchronously, so the status is saved before the listeners run.
        editor.commit();
        applyPresence(info);
    }

    /**
     * Makes the given presence the current one and tells the listeners.
     */
    public final void applyPresence(PresenceInfo info) {
        // The copy is skipped when the object itself is passed in, as onRegistered does.
        if (info != currentPresence) {
            currentPresence.copyFrom(info);
        }
        Logger3.logInfo(LOG_TAG, "presence " + currentPresence.presenceStatus);
        AccountSession user = CallSession.getInstance().getDefaultUser();
        // With no default user or no running poll service, nothing is published, but the listeners
        // are still told.
        if (user != null && PollEventsService.isRunning()) {
            VoipContext.getInstance().publishPresence(user.getUserId(), currentPresence.getStatusText());
        }
        for (PresenceListener listener : listeners) {
            listener.onPresenceChanged(currentPresence);
        }
    }

    @Override
    public void onRegistered() {
        applyPresence(currentPresence);
    }

    @Override
    public void onUnregistered() {
    }

    @Override
    public void onRegistrationError() {
    }

    @Override
    public void onCallEvent(int accountId, int cI, CallEvent eEvent, String message) {
    }

    @Override
    public void onAccountStateChanged(int accId, int state) {
    }

    @Override
    public void onCallStateChanged(int callId, int state) {
    }

    @Override
    public void onMessageStateChanged(int cId, int sta) {
    }

    @Override
    public void onMessageReceived(int aId, int mId, String displayName) {
    }
}
