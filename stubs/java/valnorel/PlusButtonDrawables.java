package valnorel;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Stand-in helper for the +1 button's drawable providers: the drawable names for each button size
 * (small, medium, tall, standard), looked up in a package's resources.
 */
final class PlusButtonDrawables {
    private static final String[] SIZES = {"small", "medium", "tall", "standard"};

    private PlusButtonDrawables() {
    }

    static int find(Resources resources, String packageName, String suffix, int size) {
        if (resources == null || size < 0 || size >= SIZES.length)
            return 0;
        return resources.getIdentifier("ic_plusone_" + SIZES[size] + suffix, "drawable", packageName);
    }

    static Drawable get(Resources resources, String packageName, String suffix, int size) {
        int id = find(resources, packageName, suffix, size);
        return id == 0 ? null : resources.getDrawable(id);
    }
}
