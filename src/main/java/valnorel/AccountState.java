/*
 * Lists five registration states; the account list shows READY and REGISTERING specially and
 * treats the rest as failed.
 */
package valnorel;

/**
 * Registration state of an account with its server.
 */
public enum AccountState {
	NOT_REGISTERED, REGISTERING, READY, FAILED, DISCONNECTED;
}
