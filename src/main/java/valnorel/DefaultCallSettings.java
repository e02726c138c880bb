/*
 * Shared fallback transport, DTMF mode and secure protocol constants; the private constructor
 * keeps the class from being instantiated.
 */
package valnorel;

final public class DefaultCallSettings {

    public static final TransportType defaultTransport = TransportType.E_TRANSPORT_UDP;
    public static final DtmfMode defaultDtmfMode = DtmfMode.E_DTMF_MEDIA_OUTBAND;
    public static final SecureMethod defaultSecureProtocol = SecureMethod.E_SECURE_SSLv23;

    private DefaultCallSettings() {
    }
}
