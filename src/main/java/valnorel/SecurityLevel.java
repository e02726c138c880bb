/*
 * Carries no codes of its own; a level is known only by its constant.
 */
package valnorel;

/**
 * Media security the engine reports for a channel of a call.
 */
public enum SecurityLevel {
	E_CALL_SECURITY_NONE, E_CALL_SECURITY_ZRTP_UNCOFRIMED, E_CALL_SECURITY_SDES_SRTP, E_CALL_SECURITY_ZRTP_SRTP;
}
