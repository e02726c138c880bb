/*
 * Plain holder of public fields for one image request: context, view, resource id, uri, listener,
 * options, result and cookie. It has no behavior.
 */
package valnorel;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

final class ImageRequestState {
    public Object cookie;
    public Context context;
    public ImageView imageView;
    public int imageResId;
    public Consumer listener;
    public ActionState options;
    public Object result;
    public Uri uri;

    private ImageRequestState() {
    }

    ImageRequestState(byte b) {
        this();
    }
}
