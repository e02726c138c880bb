package valnorel;

import android.util.LruCache;

/**
 * Stand-in for the Play Services image cache base, renamed into this package: the platform
 * LruCache, holding up to an eighth of the heap, each entry weighed by {@link #sizeOf(Object)}.
 */
public abstract class ObjectLruCache extends LruCache<Object, Object> {
    protected ObjectLruCache() {
        super((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8));
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        return sizeOf(value);
    }

    protected abstract int sizeOf(Object value);
}
