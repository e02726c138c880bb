package valnorel;

/**
 * Forwards string events to the debug log.
 */
public class LoggerAdapter implements StringEventListener {
    @Override
    public final void onEvent(String tag, String message) {
        // Tag and message pass through unchanged at debug level.
        Logger3.logDebug(tag, message);
    }
}
