package valnorel;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * Stand-in for the Play Services image manager's cache of placeholder and error drawables,
 * renamed into this package: the platform LruCache, ten entries.
 */
public final class DrawableCache extends LruCache<DrawableCacheKey, Drawable> {
    public DrawableCache() {
        super(10);
    }
}
