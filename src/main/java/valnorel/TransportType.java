/*
 * fromValue is Enum.valueOf, so an unknown or null name throws; VoipBase.setTransport converts the
 * constant by name to ft.
 */
package valnorel;

/**
 * SIP transport. toString() is the name, stored in the preferences.
 */
public enum TransportType {
    E_TRANSPORT_UDP,
    E_TRANSPORT_TCP,
    E_TRANSPORT_TLS;

    /**
     * The constant whose name is the given text, as stored in the database and the preferences.
     */
    public static TransportType fromValue(String value) {
        return valueOf(value);
    }
}
