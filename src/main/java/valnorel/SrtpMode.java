/*
 * Passed to the engine by ordinal, so the order of the constants matters.
 */
package valnorel;

/**
 * SRTP key exchange of a secure account.
 */
public enum SrtpMode {
    E_SRTP_SDES
}
