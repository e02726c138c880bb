package valnorel;

/**
 * Listener of the incoming-call slider (com.valnorel.android.ui.SlidingTab).
 */
public interface OnTriggerListener {
    /**
     * A handle was dragged far enough: 1 is answer, 2 is decline.
     */
    void onDialTrigger(int whichHandle);

    /**
     * 0 when no handle is held, else the held handle (1 answer, 2 decline).
     */
    void onGrabbedStateChange(int grabbedState);
}
