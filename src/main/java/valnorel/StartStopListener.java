/*
 * Callback pair that StunSession calls when its active state turns on or off.
 */
package valnorel;

public interface StartStopListener {
    void onStart();
    void onStop();
}
