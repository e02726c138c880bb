/*
 * Same four agreements, in the same order, as ZrtpKeyAgreement.
 */
package valnorel;

/**
 * The engine's ZRTP key agreement, the native twin of {@link ZrtpKeyAgreement} (fa.o3).
 */
public enum fph {
    E_ZRTP_KEY_EC38,
    E_ZRTP_KEY_DH3K,
    E_ZRTP_KEY_EC25,
    E_ZRTP_KEY_DH2K
}
