/*
 * Same two SAS types, in the same order, as ZrtpSasType.
 */
package valnorel;

/**
 * The engine's ZRTP SAS type, the native twin of {@link ZrtpSasType} (fa.o5).
 */
public enum fpi {
    E_ZRTP_SAS_B32,
    E_ZRTP_SAS_B256
}
