/*
 * Converted by name to fpb in VoipBase.setSecureUser, so the names must match there.
 */
package valnorel;

/**
 * Kind of TLS user set on a secure account.
 */
public enum SecureUserType {
    E_SCUSR_COMMON
}
