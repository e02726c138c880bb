/*
 * A callback interface with one method per outcome, each given a message string.
 */
package valnorel;

/**
 * Outcome of a purchase request: onSuccess with the answer, or onError with the reason.
 */
public interface RequestCallback {

	void onSuccess(String message);

	void onError(String message);
}
