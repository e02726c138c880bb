/*
 * Chooses a device-specific profile subclass from the lowercased Build manufacturer and model; the
 * first match wins, and GenericDeviceProfile is the fallback. Each profile computes a
 * DeviceIdentity at construction and exposes its two hashes. Subclasses supply variant and layout
 * numbers and may override isSupported, which by default returns false when
 * SdkVersion.isBelowApi14 is true.
 */
package valnorel;

import android.content.Context;
import android.os.Build;

public abstract class DeviceProfile {
    private DeviceIdentity identity;

    public DeviceProfile(Context context) {
        identity = new DeviceIdentity(context);
    }

    public static DeviceProfile create(Context context) {
        // Lowercasing lets the exact equals checks below match any casing of the Build values.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String model = Build.MODEL.toLowerCase();
        if (manufacturer.equals("motorola") && model.equals("mb860")) {
            return new MotorolaMb860Profile(context);
        }
        if (manufacturer.equalsIgnoreCase("motorola") && model.equalsIgnoreCase("droid x2")) {
            return new MotorolaX2Profile(context);
        }
        if (manufacturer.contains("lge")) {
            return new LgeDeviceProfile(context);
        }
        if (manufacturer.equals("sprd")) {
            return new SprdDeviceProfile(context);
        }
        if (manufacturer.contains("huawei")) {
            return new HuaweiDeviceProfile(context);
        }
        return new GenericDeviceProfile(context);
    }

    public boolean isSupported() {
        return !SdkVersion.isBelowApi14();
    }

    public final String getDeviceId() {
        return identity.getId();
    }

    public final String getSecondaryId() {
        return identity.getAltId();
    }

    public abstract int getVariant();

    public abstract int getLayoutType();
}
