package valnorel;

/**
 * An event on the app's bus. Handlers get it as Message.what (its byte code) and decode it with
 * fromCode.
 */
public enum CallEvent2 {
    USER_STATE_CHANGED(1),
    CALL_STATE_CHANGED(2),
    CALL_DISCONNECT(3),
    NEW_RINGING_CONNECTION(4),
    NETWORK_STATISTICS_UPDATE(5),
    NETWORK_QUALITY_UPDATE(6),
    SECURITY_CHECK_UP(7),
    SECURITY_LEVEL_UPDATE(8),
    SECURITY_CHECK_UP_FAILED(9),
    TRANSFER_FAILURE(10),
    VIDEO_OFFERED(11);

    private final byte code;

    CallEvent2(int code) {
        // All codes here fit in a byte, so the narrowing cast keeps them unchanged.
        this.code = (byte) code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * The event with the given code, or null when there is none.
     */
    public static CallEvent2 fromCode(byte code) {
        for (CallEvent2 event : values()) {
            if (event.code == code) {
                return event;
            }
        }
        return null;
    }

    public static CallEvent2 fromByte(byte code) {
        return fromCode(code);
    }

    public static CallEvent2 fromValue(byte code) {
        return fromCode(code);
    }
}
