/*
 * Enumerates the states a call moves through, with helpers that group them: incoming or waiting,
 * dialing or alerting, and alive, meaning any state except idle, disconnected or disconnecting.
 */
package valnorel;

public enum CallState {
	IDLE, ACTIVE, HOLDING, DIALING, ALERTING, INCOMING, WAITING, TRANSFERRING, DISCONNECTED, DISCONNECTING;

	public final boolean isIncomingOrWaiting() {
		return this == INCOMING || this == WAITING;
	}

	public final boolean isDialingOrAlerting() {
		return this == DIALING || this == ALERTING;
	}

	public final boolean isAlive() {
		return this != IDLE && this != DISCONNECTED && this != DISCONNECTING;
	}
}
