/*
 * Uses the user id as the message code on EventHandler, so each user has at most one pending timer
 * and cancel removes exactly that user's timer.
 */
package valnorel;

import android.content.Context;

/**
 * Timers for a user's re-registration before its registration expires, and for a retry after
 * a failed one. When one fires, the EventHandler registers the user again.
 */
public class RegistrationNotifier {

    private final Context context;
    private final EventHandler handler;

    public RegistrationNotifier(Context context, EventHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Registers the user again after the given delay, replacing any timer it had.
     */
    public void schedule(int userId, int delaySeconds) {
        // Cancelling first makes a second schedule replace the pending timer rather than add
        // another.
        cancel(userId);
        // what and arg1 both hold the user id. The delay is multiplied as a long, so 90 s becomes
        // 90,000 ms, and large delays cannot overflow an int.
        handler.sendMessageDelayed(handler.obtainMessage(userId, userId, 0), delaySeconds * 1000L);
        RegistrationManager.getInstance().addRegistration(userId, this);
    }

    public void cancel(int userId) {
        handler.removeMessages(userId);
    }
}
