/*
 * S384 and S256, named and ordered exactly as in fpg.
 */
package valnorel;

/**
 * ZRTP hash offered by an account.
 */
public enum ZrtpHashAlgorithm {
    E_ZRTP_HASH_S384,
    E_ZRTP_HASH_S256
}
