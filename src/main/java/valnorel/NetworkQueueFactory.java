/*
 * Gives each caller a new queue that is already started, backed by a disk cache under the app's
 * cache directory.
 */
package valnorel;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Builds and starts the request queue, as Volley.newRequestQueue does: a disk cache in the
 * app's cache directory and a network over HttpURLConnection.
 */
public class NetworkQueueFactory {

    private static final String CACHE_DIR = "volley";

    public static NetworkQueue create(Context context) {
        File cacheDir = new File(context.getCacheDir(), CACHE_DIR);
        NetworkQueue queue = new NetworkQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        // start launches the cache and network dispatcher threads; without this call, requests
        // added to the queue would never run.
        queue.start();
        return queue;
    }
}
