/*
 * Account kinds, stored by constant name.
 */
package valnorel;

/**
 * Account protocol. toString() is the name, stored in the database 'type' column.
 */
public enum Protocol {
    PROTO_SIP,
    PROTO_IAX,
    PROTO_GSM,
    PROTO_UNKNOWN;

    /**
     * The constant whose name is the given text, as stored in the database and the preferences.
     */
    public static Protocol fromName(String value) {
        // valueOf throws IllegalArgumentException for text that matches no constant, and
        // NullPointerException for null.
        return valueOf(value);
    }
}
