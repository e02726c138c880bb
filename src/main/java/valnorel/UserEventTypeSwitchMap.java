package valnorel;

/** Maps enum constants to the case values used when switching on them. */
public class UserEventTypeSwitchMap {
    /**
     * Indexed by ordinal; 0 means no case. The catch lets class initialisation finish if the
     * constant is absent at run time.
     */
    static final int[] $SwitchMap$valnorel$UserEventType = new int[UserEventType.values().length];

    static {
        try {
            $SwitchMap$valnorel$UserEventType[UserEventType.USER_STATE_CHANGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
