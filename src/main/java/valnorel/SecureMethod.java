/*
 * Converted by name to fpa in VoipBase.initTls, so the names must match there.
 */
package valnorel;

/**
 * TLS method handed to the engine's TLS set-up; toString() is stored in the preferences.
 */
public enum SecureMethod {
    E_SECURE_SSLv23,
    E_SECURE_TLSv1
}
