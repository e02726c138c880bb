/*
 * Profile picked for the "mb860" model from "motorola"; it reports variant 0 and layout type 3 and
 * keeps the default support check.
 */
package valnorel;

import android.content.Context;

public class MotorolaMb860Profile extends DeviceProfile {
    public MotorolaMb860Profile(Context context) {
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
