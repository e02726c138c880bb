/*
 * Holds a single constant, whose name matches the one in fpf.
 */
package valnorel;

/**
 * ZRTP cipher offered by an account.
 */
public enum ZrtpCipherAlgorithm {
    E_ZRTP_CIPHER_AES1
}
