/*
 * Generic profile for manufacturers containing "lge", always reporting unsupported.
 */
package valnorel;

import android.content.Context;

public class LgeDeviceProfile extends GenericDeviceProfile {
    public LgeDeviceProfile(Context context) {
        super(context);
    }

    @Override
    public final boolean isSupported() {
        return false;
    }
}
