/*
 * Profile for the "droid x2" model from "motorola", with variant 0, layout 3 and the default
 * support check.
 */
package valnorel;

import android.content.Context;

public class MotorolaX2Profile extends DeviceProfile {
    public MotorolaX2Profile(Context context) {
        super(context);
    }

    @Override
    public final int getVariant() {
        return 0;
    }

    @Override
    public final int getLayoutType() {
        return 3;
    }
}
