/*
 * Callback that OrientationController calls only when the computed orientation changes.
 */
package valnorel;

/**
 * Receives the device orientation from OrientationController, as a Configuration.ORIENTATION_*
 * value.
 */
public interface OrientationListener {

    public void setOrientation(int orientation);
}
