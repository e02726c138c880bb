package valnorel;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for the Play Services loading image view, renamed into this package: an ImageView
 * that remembers which image and which error resource it shows.
 */
public class ImageViewWithUri extends ImageView {
    private Uri loadedUri;
    private int loadedResId;

    public ImageViewWithUri(Context context) {
        super(context);
    }

    public int getLoadedResId() {
        return loadedResId;
    }

    public void setLoadedResId(int resId) {
        loadedResId = resId;
    }

    public void setLoadedUri(Uri uri) {
        loadedUri = uri;
    }
}
