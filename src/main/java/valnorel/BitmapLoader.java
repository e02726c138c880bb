/*
 * The queue is passed to Volley's ImageLoader as its request queue.
 */
package valnorel;

import com.android.volley.toolbox.ImageLoader;

/**
 * Loads images through the app's request queue into its bitmap cache: Volley's ImageLoader.
 */
public class BitmapLoader extends ImageLoader {

    public BitmapLoader(NetworkQueue queue, BitmapCache cache) {
        super(queue, cache);
    }
}
