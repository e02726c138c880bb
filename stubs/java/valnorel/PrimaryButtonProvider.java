package valnorel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the +1 button's first drawable provider, renamed into this package: the button
 * drawables of the Play Services package, when it is installed.
 */
class PrimaryButtonProvider implements ButtonDrawableProvider {
    private Resources resources;

    PrimaryButtonProvider(Context context, byte ignored) {
        try {
            resources = context.getPackageManager().getResourcesForApplication(PlayServicesUtil.PACKAGE);
        } catch (PackageManager.NameNotFoundException e) {
            resources = null;
        }
    }

    @Override
    public Drawable getDrawable(int size) {
        return PlusButtonDrawables.get(resources, PlayServicesUtil.PACKAGE, "", size);
    }

    @Override
    public boolean isValid() {
        return PlusButtonDrawables.find(resources, PlayServicesUtil.PACKAGE, "", 0) != 0;
    }
}
