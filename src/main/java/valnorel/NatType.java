/*
 * The four results a STUN session can report about the network path.
 */
package valnorel;

/**
 * NAT type found by a STUN session.
 */
public enum NatType {
    E_NETWORK_FULLCONE_NAT,
    E_NETWORK_RESTRICTEDCONE_NAT,
    E_NETWORK_PORTRESTRICTED_NAT,
    E_NETWORK_BLOCKED
}
