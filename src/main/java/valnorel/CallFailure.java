package valnorel;

/**
 * Outcome of placing an outgoing call from the in-call screen.
 */
public enum CallFailure {
	SUCCESS, NO_PHONE_NUMBER_SUPPLIED, CALL_FAILED, OUT_OF_SERVICE;
}
