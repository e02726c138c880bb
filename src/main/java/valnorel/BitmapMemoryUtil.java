/*
 * Estimates a bitmap's pixel memory as row stride times height, so any row padding is counted.
 */
package valnorel;

import android.graphics.Bitmap;

public final class BitmapMemoryUtil {

    public static int getBitmapByteSize(Bitmap bitmap) {
        // The bitmap memory used is height * rowBytes
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
