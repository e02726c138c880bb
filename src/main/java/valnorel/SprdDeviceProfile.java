/*
 * Profile chosen when the manufacturer is exactly "sprd"; it reports variant 0 and layout type 0.
 */
package valnorel;

import android.content.Context;

public class SprdDeviceProfile extends DeviceProfile {
    public SprdDeviceProfile(Context context) {
        super(context);
    }

    @Override
    public final int getVariant() {
        return 0;
    }

    @Override
    public final int getLayoutType() {
        return 0;
    }
}
