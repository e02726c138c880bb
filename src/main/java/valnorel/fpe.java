/*
 * Same two constants, in the same order, as ZrtpAuthTag.
 */
package valnorel;

/**
 * The engine's ZRTP auth tag, the native twin of {@link ZrtpAuthTag} (fa.o1).
 */
public enum fpe {
    E_ZRTP_AUTH_HS80,
    E_ZRTP_AUTH_HS32
}
