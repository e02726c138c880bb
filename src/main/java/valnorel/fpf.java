/*
 * A single constant, named as in ZrtpCipherAlgorithm.
 */
package valnorel;

/**
 * The engine's ZRTP cipher, the native twin of {@link ZrtpCipherAlgorithm} (fa.n9).
 */
public enum fpf {
    E_ZRTP_CIPHER_AES1
}
