/*
 * Single shared holder of the network request queue used for images and of a BitmapLoader that
 * pairs that queue with an ImageCache; callers enqueue requests through submitRequest or fetch the
 * loader.
 */
package valnorel;

import com.valnorel.android.phone.ValnorelApp;

public class ImageManager2 {

    private static final ImageManager2 instance = new ImageManager2();
    private NetworkQueue imageLoader;
    private BitmapLoader imageLoaderCache;
    private ValnorelApp app = ValnorelApp.getInstance();

    public static ImageManager2 getInstance() {
        synchronized (instance) {
            return instance;
        }
    }
    
    {
        // Runs while the instance is built, so the ValnorelApp instance must already exist before
        // the class loads.
        imageLoader = getImageLoader();
        BitmapCache cache = new ImageCache(this);
        imageLoaderCache = new BitmapLoader(imageLoader, cache);
    }
    
    private NetworkQueue getImageLoader() {
    	// Creates the queue from the app on first use; the instance initializer triggers this, so
    	// later calls reuse the same queue.
    	if (imageLoader == null) {
    		imageLoader = NetworkQueueFactory.create(app);
    	}
    	return imageLoader;
    }
    
    public final <T> void submitRequest(NetworkRequest<T> request) {
        getImageLoader().enqueue(request);
    }

    public final BitmapLoader getImageLoaderCache() {
        return imageLoaderCache;
    }
}
