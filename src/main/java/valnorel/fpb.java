/*
 * Declares one constant, so every secure user is E_SCUSR_COMMON.
 */
package valnorel;

/**
 * The engine's secure user type, the native twin of {@link SecureUserType} (fa.m8).
 */
public enum fpb {
    E_SCUSR_COMMON
}
