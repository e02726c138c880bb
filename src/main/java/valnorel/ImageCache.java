/*
 * Holds decoded bitmaps in an in-memory LruCache keyed by string, evicting the least recently used
 * entries once their total size passes maxSize.
 */
package valnorel;

import android.graphics.Bitmap;
import android.util.LruCache;

class ImageCache implements BitmapCache {
    final ImageManager2 manager;
    int maxSize;
    private final LruCache<String, Bitmap> cache;


    ImageCache(ImageManager2 manager) {
        this.manager = manager;
        // 4 * 1024 * 1024 = 4194304 bytes, as sizeOf counts each bitmap's bytes.
        maxSize = 4 * 1024 * 1024;
        cache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Sizing by byte count makes the limit a memory budget rather than an entry count.
                return value.getByteCount();
            }
        };
    }

    @Override
    public final Bitmap getBitmap(String s) {
        return cache.get(s);
    }

    @Override
    public final void putBitmap(String s, Bitmap bitmap) {
        cache.put(s, bitmap);
    }
}
