/*
 * Profile for manufacturers containing "huawei": it keeps the generic values, but isSupported
 * always returns false.
 */
package valnorel;

import android.content.Context;

public class HuaweiDeviceProfile extends GenericDeviceProfile {
    public HuaweiDeviceProfile(Context context) {
        super(context);
    }

    @Override
    public final boolean isSupported() {
        return false;
    }
}
