/*
 * Four key agreements, named and ordered as in fph, so their ordinals line up.
 */
package valnorel;

/**
 * ZRTP key agreement offered by an account.
 */
public enum ZrtpKeyAgreement {
    E_ZRTP_KEY_EC38,
    E_ZRTP_KEY_DH3K,
    E_ZRTP_KEY_EC25,
    E_ZRTP_KEY_DH2K
}
