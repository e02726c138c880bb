/*
 * The order of the constants is significant: ordinal 0-9 is the digit, 10 is star and 11 is pound.
 */
package valnorel;

/**
 * A DTMF digit received in a call.
 */
public enum DtmfEvent {
    DTMF_0,
    DTMF_1,
    DTMF_2,
    DTMF_3,
    DTMF_4,
    DTMF_5,
    DTMF_6,
    DTMF_7,
    DTMF_8,
    DTMF_9,
    DTMF_STAR,
    DTMF_POUND
}
