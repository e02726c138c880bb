/*
 * A process-wide singleton mapping a user id to the notifier that last scheduled that user's
 * timer. RegistrationNotifier.schedule adds entries, and removeRegistration drops one and cancels
 * its pending message.
 */
package valnorel;

import java.util.HashMap;
import java.util.Map;

/**
 * The users that have a re-registration or retry timer, so that a failed or ended registration
 * drops its timer.
 */
public class RegistrationManager {
    private static final RegistrationManager instance = new RegistrationManager();

    private final Map<Integer, RegistrationNotifier> registrations = new HashMap<Integer, RegistrationNotifier>();

    private RegistrationManager() {
    }

    public static RegistrationManager getInstance() {
        return instance;
    }

    /**
     * A later schedule for the same user replaces the notifier mapped to it.
     */
    synchronized void addRegistration(int userId, RegistrationNotifier notifier) {
        registrations.put(userId, notifier);
    }

    public void removeRegistration(int userId) {
        RegistrationNotifier notifier;
        // Only the map access is locked; the notifier's cancel runs after the lock is released.
        synchronized (this) {
            notifier = registrations.remove(userId);
        }
        // An unknown user id does nothing.
        if (notifier != null) {
            notifier.cancel(userId);
        }
    }
}
