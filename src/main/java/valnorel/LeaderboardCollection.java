/*
 * Static-only name lookup; the private constructor prevents instances.
 */
package valnorel;

/**
 * Names for leaderboard collection codes.
 */
public final class LeaderboardCollection {
    private LeaderboardCollection() {
    }

    public static String collectionName(int collection) {
        switch(collection) {
            case 0:
                return "PUBLIC";
            case 1:
                return "SOCIAL";
            default:
                // Any code other than 0 or 1 throws rather than returning a fallback name; for
                // example, 2 raises IllegalArgumentException.
                throw new IllegalArgumentException("Unknown leaderboard collection: " + collection);
        }
    }
}
