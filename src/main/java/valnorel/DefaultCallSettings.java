package valnorel;

final public class DefaultCallSettings {

    public static final TransportProtocol defaultTransport = TransportProtocol.E_TRANSPORT_UDP;
    public static final DtmfMode defaultDtmfMode = DtmfMode.E_DTMF_MEDIA_OUTBAND;
    public static final SecureProtocol defaultSecureProtocol = SecureProtocol.E_SECURE_SSLv23;

    private DefaultCallSettings() {
    }
}
