/*
 * Plain three-value enum with no fields or behaviour; callers compare against its constants.
 */
package valnorel;

/**
 * What the in-call screen shows: nothing decided yet, the call, or the call-ended state.
 */
public enum CallEndReason {
	UNDEFINED, NORMAL, CALL_ENDED;
}
