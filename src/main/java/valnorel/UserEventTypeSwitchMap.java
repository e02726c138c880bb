package valnorel;

/** Maps enum constants to the case values used when switching on them. */
public class UserEventTypeSwitchMap {
    /**
     * Indexed by ordinal; 0 means no case. The catch lets class initialisation finish if the
     * constant is absent at run time.
     */
    static final int[] $SwitchMap$valnorel$UserEventType = new int[CallEvent2.values().length];

    static {
        try {
            $SwitchMap$valnorel$UserEventType[CallEvent2.USER_STATE_CHANGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
