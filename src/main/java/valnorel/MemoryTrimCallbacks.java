/*
 * Shrinks a BitmapLruCache when the system reports memory pressure; configuration changes are
 * ignored.
 */
package valnorel;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    private BitmapLruCache bitmapCache;

    public MemoryTrimCallbacks(BitmapLruCache bitmapCache) {
        this.bitmapCache = bitmapCache;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        this.bitmapCache.evictAll();
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // Levels of 60 and above clear the cache. Levels 20 to 59 trim it to half its current
        // size, so 8000000 becomes 4000000. Lower levels leave it as it is.
        if (i >= 60) {
            this.bitmapCache.evictAll();
        } else if (i >= 20) {
            this.bitmapCache.trimToSize(this.bitmapCache.size() / 2);
        }
    }
}
