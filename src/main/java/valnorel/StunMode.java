/*
 * fromValue is Enum.valueOf: an unknown name throws IllegalArgumentException and null throws
 * NullPointerException, so stored text must match a constant exactly.
 */
package valnorel;

/**
 * Whether an account uses STUN. toString() is the name, stored in the preferences and the database.
 */
public enum StunMode {
    NO,
    USE_DEFAULT,
    USE_CUSTOM;

    /**
     * The constant whose name is the given text, as stored in the database and the preferences.
     */
    public static StunMode fromValue(String value) {
        return valueOf(value);
    }
}
