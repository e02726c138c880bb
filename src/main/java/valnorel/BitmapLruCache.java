/*
 * Counts each cached Bitmap as its height times its row bytes, so 100 rows of 400 bytes weigh
 * 40000.
 */
package valnorel;

import android.graphics.Bitmap;

public final class BitmapLruCache extends ObjectLruCache {
    @Override // valnorel.ObjectLruCache
    protected final int sizeOf(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        return bitmap.getHeight() * bitmap.getRowBytes();
    }
}
