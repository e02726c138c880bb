/*
 * Turns raw rotation angles from OrientationEventListener into three Configuration orientation
 * values and passes on each change, not each reading. setActive(true) resets the last value and
 * enables the sensor only when one can detect orientation; setActive(false) disables it.
 */
package valnorel;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

/**
 * Watches the device orientation while active (during an off-hook call) and reports each change
 * to its listener as portrait, landscape or undefined (lying flat).
 */
public class OrientationController extends OrientationEventListener {

    private final OrientationListener listener;
    /**
     * The last value sent; because it starts at UNDEFINED, a first reading of undefined is not
     * reported.
     */
    private int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    public OrientationController(Context context, OrientationListener listener) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.listener = listener;
    }

    /**
     * Starts or stops watching. A new activation reports afresh from the first reading.
     */
    public final void setActive(boolean active) {
        if (active) {
            // Reset so that the first reading after activation is reported even when it matches
            // the last one before stopping.
            lastOrientation = Configuration.ORIENTATION_UNDEFINED;
            if (canDetectOrientation()) {
                enable();
            }
        } else {
            disable();
        }
    }

    @Override
    public void onOrientationChanged(int degrees) {
        int orientation;
        if (degrees == ORIENTATION_UNKNOWN) {
            orientation = Configuration.ORIENTATION_UNDEFINED;
        } else if (degrees <= 45 || degrees >= 315 || (degrees >= 135 && degrees <= 225)) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        }
        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            listener.setOrientation(orientation);
        }
    }
}
