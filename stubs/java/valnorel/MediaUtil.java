package valnorel;

/**
 * Stand-in for the cast library's small helpers, renamed into this package: null-safe equality
 * and the receiver's seconds against the client's milliseconds.
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static long secondsToMillis(double seconds) {
        return (long) (seconds * 1000.0D);
    }

    public static double millisToSeconds(long millis) {
        return millis / 1000.0D;
    }
}
