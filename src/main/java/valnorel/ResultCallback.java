/*
 * A single-method callback receiving the registration cookie and the resulting ActionState.
 */
package valnorel;

/**
 * Told when a caller-info lookup (ActionInfo) has finished, with the cookie it was registered with.
 */
public interface ResultCallback {

    public void onResult(Object cookie, ActionState info);
}
