/*
 * Gives an account session's call legs in the order ConferenceUtils.getChannels lists them: all of
 * them, or only those in the ACTIVE or HOLDING state.
 */
package valnorel;

import java.util.ArrayList;
import java.util.List;

/**
 * The legs of an account's calls, all of them or those in one state.
 */
public final class CallFilters {

    private CallFilters() {
    }

    public static List<ActionTarget> getAllCalls(AccountSession session) {
        return ConferenceUtils.getChannels(session);
    }

    public static List<ActionTarget> getActiveCalls(AccountSession session) {
        return inState(session, CallState.ACTIVE);
    }

    public static List<ActionTarget> getHeldCalls(AccountSession session) {
        return inState(session, CallState.HOLDING);
    }

    /**
     * Builds a new list on each call and compares each leg's state with ==, so a leg whose state
     * is null is left out of both filtered lists.
     */
    private static List<ActionTarget> inState(AccountSession session, CallState state) {
        List<ActionTarget> legs = new ArrayList<ActionTarget>();
        for (ActionTarget leg : ConferenceUtils.getChannels(session)) {
            if (leg.getState() == state) {
                legs.add(leg);
            }
        }
        return legs;
    }
}
