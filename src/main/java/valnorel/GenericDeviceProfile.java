/*
 * Fallback profile used when no manufacturer check matches; it reports variant 2 and layout type
 * 3.
 */
package valnorel;

import android.content.Context;

public class GenericDeviceProfile extends DeviceProfile {
    public GenericDeviceProfile(Context context) {
        super(context);
    }

    @Override
    public final int getVariant() {
        return 2;
    }

    @Override
    public final int getLayoutType() {
        return 3;
    }
}
