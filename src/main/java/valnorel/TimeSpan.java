/*
 * Static lookup of time span names; only codes 0, 1 and 2 are accepted.
 */
package valnorel;

/**
 * Names for time span codes.
 */
public final class TimeSpan {
    private TimeSpan() {
        // Throwing here also stops instantiation through reflection.
        throw new AssertionError("Uninstantiable");
    }

    public static String timeSpanName(int timeSpan) {
        switch(timeSpan) {
            case 0:
                return "DAILY";
            case 1:
                return "WEEKLY";
            case 2:
                return "ALL_TIME";
            default:
                throw new IllegalArgumentException("Unknown time span " + timeSpan);
        }
    }
}
