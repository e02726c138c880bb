package valnorel;

import android.util.Log;

/**
 * Central logging class.
 *
 */
public final class Logger3 {
    public static final String LOG_TAG = "Valnorel";
    

    /**
     * Logs a message at VERBOSE level.
     *
     * @param cls the class where the message is.
     * @param message the message to log.
     */
    public static void logVerbose(String cls, String message) {
        // Prefixing happens first so logcat and the file get the same text.
        message = prefixMessage(cls, message);
        Log.v(LOG_TAG, message);
        // The file copy keeps only the message; the throwable goes to logcat alone.
        DebugLog.write(message);
    }

    /**
     * Logs a message at VERBOSE level.
     *
     * @param cls the class where the message is.
     * @param throwable the exception to log.
     * @param message the message to log.
     */
    public static void logVerboseThrowable(String cls, String message, Throwable throwable) {
        message = prefixMessage(cls, message);
        Log.v(LOG_TAG, message, throwable);
        DebugLog.write(message);
    }

    /**
     * Logs a message at DEBUG level.
     *
     * @param cls the class where the message is.
     * @param message the message to log.
     */
    public static void logDebug(String cls, String message) {
        message = prefixMessage(cls, message);
        Log.d(LOG_TAG, message);
        DebugLog.write(message);
    }

    /**
     * Logs a message at DEBUG level.
     *
     * @param cls the class where the message is.
     * @param message the message to log with possible format arguments.
     * @param args the arguments to include in the message.
     */
    public static void logDebugFormat(String cls, String message, Object... args) {
        // The message is used as a format string, so a literal percent sign in it must be written
        // as "%%".
        message = formatMessage(cls, message, args);
        Log.d(LOG_TAG, message);
        DebugLog.write(message);
    }

    /**
     * Logs a message at INFO level.
     *
     * @param cls the class where the message is.
     * @param message the message to log.
     */
    public static void logInfo(String cls, String message) {
        message = prefixMessage(cls, message);
        Log.i(LOG_TAG, message);
        DebugLog.write(message);
    }

    /**
     * Logs a message at INFO level.
     *
     * @param cls the class where the message is.
     * @param message the message to log with possible format arguments.
     * @param args the arguments to include in the message.
     */
    public static void logInfoFormat(String cls, String message, Object... args) {
        message = formatMessage(cls, message, args);
        Log.i(LOG_TAG, message);
        DebugLog.write(message);
    }

    /**
     * Logs a message at WARN level.
     *
     * @param cls the class where the message is.
     * @param message the message to log.
     */
    public static void logWarn(String cls, String message) {
        message = prefixMessage(cls, message);
        Log.w(LOG_TAG, message);
        DebugLog.write(message);
    }

    /**
     * Logs a message at WARN level.
     *
     * @param cls the class where the message is.
     * @param throwable the exception to log.
     * @param message the message to log.
     */
    public static void logWarnThrowable(String cls, String message, Throwable throwable) {
        message = prefixMessage(cls, message);
        Log.w(LOG_TAG, message, throwable);
        DebugLog.write(message);
    }

    /**
     * Logs a message at WARN level.
     *
     * @param cls the class where the message is.
     * @param message the message to log with possible format arguments.
     * @param args the arguments to include in the message.
     */
    public static void logWarnFormat(String cls, String message, Object... args) {
        message = formatMessage(cls, message, args);
        Log.w(LOG_TAG, message);
        DebugLog.write(message);

    }

    /**
     * Logs a message at ERROR level.
     *
     * @param cls the class where the message is.
     * @param message the message to log.
     */
    public static void logError(String cls, String message) {
        message = prefixMessage(cls, message);
        Log.e(LOG_TAG, message);
        DebugLog.write(message);
    }

    /**
     * Logs a message at ERROR level.
     *
     * @param cls the class where the message is.
     * @param throwable the exception to log.
     * @param message the message to log.
     */
    public static void logErrorThrowable(String cls, String message, Throwable throwable) {
        message = prefixMessage(cls, message);
        Log.e(LOG_TAG, message, throwable);
        DebugLog.write(message);
    }

    /**
     * Logs a message at ERROR level.
     *
     * @param cls the class where the message is.
     * @param message the message to log with possible format arguments.
     * @param args the arguments to include in the message.
     */
    public static void logErrorFormat(String cls, String message, Object... args) {
        message = formatMessage(cls, message, args);
        Log.e(LOG_TAG, message);
        DebugLog.write(message);

    }

    /**
     * Logs a message at ERROR level.
     *
     * @param cls the class where the message is.
     * @param throwable the exception to log.
     * @param message the message to log with possible format arguments.
     * @param args the arguments to include in the message.
     */
    public static void logErrorThrowableFormat(String cls, Throwable throwable, String message, Object... args) {
        message = formatMessage(cls, message, args);
        Log.e(LOG_TAG, message, throwable);
        DebugLog.write(message);
    }

    /** Same as {@link #logDebug(String, String)}. */
    public static void debug(String cls, String message) {
        logDebug(cls, message);
    }

    /** Same as {@link #logWarn(String, String)}. */
    public static void warn(String cls, String message) {
        logWarn(cls, message);
    }

    /** Same as {@link #logWarnThrowable(String, String, Throwable)}. */
    public static void warnException(String cls, String message, Throwable throwable) {
        logWarnThrowable(cls, message, throwable);
    }

    /** Same as {@link #logErrorThrowable(String, String, Throwable)}. */
    public static void error(String cls, String message, Throwable throwable) {
        logErrorThrowable(cls, message, throwable);
    }

    // If we log an Array object directly, it does not print the elements, so we
    // have to print them ourselves.
    private static String formatMessage(String cls, String message, Object... args)
    {
        // The caller's args array is changed in place, so String[] entries become strings for the
        // caller too.
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String[]) {
                String[] strings = (String[])(String[]) args[i];
                String toLog;
                if (strings.length == 0) {
                    toLog = "[]";
                } else {
                    StringBuilder sb = new StringBuilder("[");
                    // The last element is added after the loop so no trailing separator is left;
                    // {"a","b"} becomes "[a, b]".
                    int limit = strings.length - 1;
                    for (int j = 0; j < limit; j++) {
                        sb.append(strings[j]);
                        sb.append(", ");
                    }
                    sb.append(strings[limit]).append("]");
                    toLog = sb.toString();
                }
                args[i] = toLog;
            }
        }
        // A format with too few args throws here, before anything is logged.
        return prefixMessage(cls, String.format(message, args));
    }

    private static String prefixMessage(String cls, String message)
    {
        // The prefix looks like "[Cls] (tid=12) text"; the thread id helps pair log lines from
        // concurrent threads.
        return "[" + cls + "] (tid=" + Thread.currentThread().getId() + ") " + message;
    }
}
