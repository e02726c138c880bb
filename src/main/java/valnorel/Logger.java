/*
 * Implementers supply the four level methods and a numeric level. The static methods need no
 * instance and pass each tag and message unchanged to Logger3, with log going to its debug level.
 */
package valnorel;

/**
 * A leveled logger (AndroidLogger is the one in use), plus the tag-and-message calls of the in-call
 * views, which go to {@link Logger3}.
 */
public interface Logger {

    void verbose(String msg);

    void info(String msg);

    void warning(String msg);

    void error(String msg);

    void setLevel(int level);

    int getLevel();

    static void log(String tag, String msg) {
        Logger3.logDebug(tag, msg);
    }

    static void logInfo(String tag, String msg) {
        Logger3.logInfo(tag, msg);
    }

    static void logWarn(String tag, String msg) {
        Logger3.logWarn(tag, msg);
    }

    static void logError(String tag, String msg) {
        Logger3.logError(tag, msg);
    }
}
