/*
 * Main-looper Handler that takes the user id from each message's arg1, logs it and asks the engine
 * to register that user again. A ContactLookupException is logged and the message is dropped, so
 * this handler never queues a retry.
 */
package valnorel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the registrations that RegistrationNotifier schedules: a message's arg1 is the user to
 * register again with the engine.
 */
class EventHandler extends Handler {

    private final VoipBase engine;

    EventHandler(VoipBase engine) {
        // Bound to the main looper, so registration runs on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.engine = engine;
    }

    /**
     * The account's listener; the byte argument only selects this constructor. It reaches the
     * engine through VoipContext.
     */
    EventHandler(Account2 owner, byte b) {
        this(VoipContext.getInstance());
    }

    @Override
    public void handleMessage(Message msg) {
        int userId = msg.arg1;
        Logger3.logInfoFormat("RegistrationNotifier", "register again userId=%d", userId);
        try {
            engine.registerUser(userId);
        } catch (ContactLookupException e) {
            Logger3.logErrorThrowable("RegistrationNotifier", "registerUser failed", e);
        }
    }
}
