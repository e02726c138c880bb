package valnorel;

import com.android.volley.toolbox.ImageLoader;

/**
 * The bitmap cache the image loader reads and fills: Volley's ImageLoader.ImageCache.
 */
public interface BitmapCache extends ImageLoader.ImageCache {
}
