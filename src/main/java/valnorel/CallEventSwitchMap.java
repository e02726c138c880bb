/*
 * Builds lookup tables that map enum ordinals to small case numbers. Each array is sized to its
 * enum's value count, so any ordinal is a valid index. The listed constants get 1, 2, 3 and upward
 * in listing order, and every other slot keeps Java's default 0. Callers can branch on
 * table[value.ordinal()], which gives the same case number even if the enum's declaration order
 * changes. All three tables are filled once, in the static initializer, when the class is first
 * used.
 */
package valnorel;

public class CallEventSwitchMap {
    /**
     * Sized from CallFailure.values().length; for example, CALL_FAILED always reads back as 3,
     * whatever its position in the enum.
     */
    public static final int[] $SwitchMap$valnorel$CallFailure = new int[CallFailure.values().length];
    /**
     * Indexed by CallEndReason ordinals, and assigned in the static block rather than by an
     * initializer.
     */
    public static final int[] $SwitchMap$valnorel$CallEndState;
    static final int[] $SwitchMap$valnorel$CallEventType;

    static {
        // Each write sits in its own try, so a NoSuchFieldError for one constant skips only that
        // entry and the rest of the table is still filled.
        try {
            $SwitchMap$valnorel$CallFailure[CallFailure.OUT_OF_SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallFailure[CallFailure.NO_PHONE_NUMBER_SUPPLIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallFailure[CallFailure.CALL_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$valnorel$CallEndState = new int[CallEndReason.values().length];
        try {
            $SwitchMap$valnorel$CallEndState[CallEndReason.CALL_ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallEndState[CallEndReason.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallEndState[CallEndReason.UNDEFINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Indexed by CallEvent2 ordinals: the nine listed events map to 1 through 9, and any other
        // CallEvent2 constant reads as 0.
        $SwitchMap$valnorel$CallEventType = new int[CallEvent2.values().length];
        try {
            $SwitchMap$valnorel$CallEventType[CallEvent2.CALL_STATE_CHANGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallEventType[CallEvent2.CALL_DISCONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallEventType[CallEvent2.NETWORK_QUALITY_UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallEventType[CallEvent2.NETWORK_STATISTICS_UPDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallEventType[CallEvent2.SECURITY_CHECK_UP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallEventType[CallEvent2.SECURITY_LEVEL_UPDATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallEventType[CallEvent2.SECURITY_CHECK_UP_FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallEventType[CallEvent2.TRANSFER_FAILURE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$valnorel$CallEventType[CallEvent2.VIDEO_OFFERED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
