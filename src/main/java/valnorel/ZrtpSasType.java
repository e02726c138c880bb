/*
 * B32 and B256, named and ordered exactly as in fpi.
 */
package valnorel;

/**
 * ZRTP SAS rendering offered by an account.
 */
public enum ZrtpSasType {
    E_ZRTP_SAS_B32,
    E_ZRTP_SAS_B256
}
