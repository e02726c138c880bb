/*
 * Three transports, UDP, TCP and TLS, at ordinals zero to two.
 */
package valnorel;

/**
 * The engine's transport type, the native twin of {@link TransportType} (fa.a6).
 */
public enum ft {
    E_TRANSPORT_UDP,
    E_TRANSPORT_TCP,
    E_TRANSPORT_TLS
}
