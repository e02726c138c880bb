/*
 * Its constant names and their order match fpe exactly, HS80 first.
 */
package valnorel;

/**
 * ZRTP auth tag offered by an account.
 */
public enum ZrtpAuthTag {
    E_ZRTP_AUTH_HS80,
    E_ZRTP_AUTH_HS32
}
