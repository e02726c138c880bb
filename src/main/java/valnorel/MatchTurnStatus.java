/*
 * Maps turn-status codes 0 to 3 to names, logging and falling back instead of throwing.
 */
package valnorel;

/**
 * Turn statuses for a match.
 */
public final class MatchTurnStatus {
    public static String turnStatusName(int status) {
        switch (status) {
            case 0:
                return "TURN_STATUS_INVITED";
            case 1:
                return "TURN_STATUS_MY_TURN";
            case 2:
                return "TURN_STATUS_THEIR_TURN";
            case 3:
                return "TURN_STATUS_COMPLETE";
            default:
                // Unlike the other name lookups, an unknown code such as 7 is logged and yields
                // TURN_STATUS_UNKNOWN.
                GamesLog.i("MatchTurnStatus", "Unknown match turn status: " + status);
                return "TURN_STATUS_UNKNOWN";
        }
    }
}
