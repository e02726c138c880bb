/*
 * Closed set of causes for a call ending. The constants carry no explicit codes, so ordinal() and
 * any ordering rest on declaration order, and inserting or moving a constant shifts later
 * ordinals.
 */
package valnorel;

/**
 * {@code CallCause} defines the possible causes why a call can end.
 */
public enum CallCause {

	/**
	 * Declared first, so it has ordinal zero and is the first value values() returns.
	 */
	NOT_DISCONNECTED,

	/**
	 * The incoming call was missed.
	 */
	INCOMING_MISSED,

	/**
	 * Normal termination of a call.
	 */
	NORMAL,

	LOCAL,

	/**
	 * The remote site is busy.
	 */
	BUSY,

	/**
	 * The remote site has encountered some issues and is not capable of handling this call.
	 */
	CONGESTION,

	/**
	 * This is a special error state where the specified number is not recognized by the network.
	 */
	INVALID_NUMBER,

	/**
	 * No network signal
	 */
	LOST_SIGNAL,

	LIMIT_EXCEEDED,

	/**
	 * Indicates that the incoming call was rejected.
	 */
	INCOMING_REJECTED,

	/**
	 * This indicates that this call is being done while the radio is turned off.
	 */
	POWER_OFF,

	/**
	 * No service.
	 */
	OUT_OF_SERVICE,

	/**
	 * An error occurred.
	 */
	ERROR_UNSPECIFIED;

}
