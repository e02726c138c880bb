/*
 * Four protocol constants, with PROTO_UNKNOWN declared last at ordinal three.
 */
package valnorel;

/**
 * The engine's protocol type, the native twin of {@link Protocol} (fa.a3).
 */
public enum fw {
    PROTO_SIP,
    PROTO_IAX,
    PROTO_GSM,
    PROTO_UNKNOWN
}
