/*
 * Two constants, SSLv23 at ordinal 0 and TLSv1 at ordinal 1.
 */
package valnorel;

/**
 * The engine's TLS method, the native twin of {@link SecureMethod} (fa.m6).
 */
public enum fpa {
    E_SECURE_SSLv23,
    E_SECURE_TLSv1
}
