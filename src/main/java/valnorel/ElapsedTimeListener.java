/*
 * Callback for a call's running duration in seconds.
 */
package valnorel;

/**
 * Told each second how long the call on the card has lasted.
 */
public interface ElapsedTimeListener {
    void onElapsedTimeChanged(long elapsedSecs);
}
