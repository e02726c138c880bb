/*
 * The names double as the stored form, so renaming a constant breaks stored values.
 */
package valnorel;

/**
 * How DTMF digits are sent. toString() is the name, stored in the database.
 */
public enum DtmfMode {
    E_DTMF_MEDIA_OUTBAND,
    E_DTMF_MEDIA_INBAND,
    E_DTMF_SIGNALLING_OUTBAND,
    E_DTMF_SIGNALLING_OUTBAND_SYMBOLIC;

    /**
     * The constant whose name is the given text, as stored in the database and the preferences.
     */
    public static DtmfMode fromString(String value) {
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException for null.
        return valueOf(value);
    }
}
