/*
 * Only two outcomes, so a caller's switch needs no other branch.
 */
package valnorel;

/**
 * Outcome of a licence activation.
 */
public enum LicenseStatus {
    SUCCESS,
    FAILED
}
