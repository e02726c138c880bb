/*
 * Callback with a single method that receives the activation status together with six strings, the
 * error and licence details among them.
 */
package valnorel;

/**
 * Outcome of a licence activation (fa.startActivationSDK).
 */
public interface ey {
    void onLicenseStatus(LicenseStatus status, String error,
                         String empty, String empty1, String authcode,
                         String accountEmail, String license);
}
