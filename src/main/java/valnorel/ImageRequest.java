/*
 * Base for a pending image load. It holds a UriKey, optional placeholder and error resource ids,
 * transform flags and fade settings. It turns a bitmap or a resource id into a Drawable for the
 * subclass's setDrawable. The three boolean arguments say whether the result arrived immediately,
 * whether it is the placeholder, and whether it is the loaded image. setBitmap, setPlaceholder and
 * setErrorDrawable each pass a fixed placeholder and loaded pair.
 */
package valnorel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class ImageRequest {
    UriKey key;
    /**
     * A resource id of 0 means none. setPlaceholder and setErrorDrawable then pass a null
     * Drawable.
     */
    protected int placeholderResId = 0;
    protected int errorResId = 0;
    protected int transformFlags = 0;
    boolean forceFadeIn = false;
    boolean fadeInEnabled = false;

    protected abstract void setDrawable(Drawable drawable, boolean immediate, boolean isPlaceholder, boolean isLoaded);

    final void setBitmap(Context context, Bitmap bitmap, boolean immediate) {
        Asserts.checkNotNull(bitmap);
        Bitmap bitmap2 = bitmap;
        // Bit 1 of transformFlags applies the BitmapEffects transform, both here and to resource
        // drawables in loadDrawable.
        if ((this.transformFlags & 1) != 0) {
            bitmap2 = BitmapEffects.transformBitmap(bitmap);
        }
        setDrawable(new BitmapDrawable(context.getResources(), bitmap2), immediate, false, true);
    }

    private Drawable loadDrawable(Context context, DrawableCache drawableCache, int i) {
        Drawable drawable;
        Resources resources = context.getResources();
        // The cache is used whenever any flag is set, keyed by resource id plus flags, so one id
        // with different flags gets separate entries. With no flags, the drawable is loaded from
        // resources on each call.
        if (this.transformFlags > 0) {
            DrawableCacheKey drawableCacheKey = new DrawableCacheKey(i, this.transformFlags);
            drawable = drawableCache.get(drawableCacheKey);
            if (drawable == null) {
                drawable = resources.getDrawable(i);
                if ((this.transformFlags & 1) != 0) {
                    drawable = BitmapEffects.transformDrawable(resources, drawable);
                }
                drawableCache.put(drawableCacheKey, drawable);
            }
        } else {
            drawable = resources.getDrawable(i);
        }
        return drawable;
    }

    final void setPlaceholder(Context context, DrawableCache drawableCache) {
        Drawable drawable;
        if (this.placeholderResId != 0) {
            drawable = loadDrawable(context, drawableCache, this.placeholderResId);
        } else {
            drawable = null;
        }
        setDrawable(drawable, false, true, false);
    }

    final void setErrorDrawable(Context context, DrawableCache drawableCache, boolean immediate) {
        Drawable drawable;
        if (this.errorResId != 0) {
            drawable = loadDrawable(context, drawableCache, this.errorResId);
        } else {
            drawable = null;
        }
        setDrawable(drawable, immediate, false, false);
    }
}
