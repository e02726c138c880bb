/*
 * Same two hashes, in the same order, as ZrtpHashAlgorithm.
 */
package valnorel;

/**
 * The engine's ZRTP hash, the native twin of {@link ZrtpHashAlgorithm} (fa.n7).
 */
public enum fpg {
    E_ZRTP_HASH_S384,
    E_ZRTP_HASH_S256
}
