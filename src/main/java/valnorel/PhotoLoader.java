/*
 * Puts a placeholder in the view at once, then queues the load on a single background thread and
 * shows the result on the main thread. Each request goes to the worker as a message whose what is
 * the caller's token and whose obj is the request state; the worker returns it to handleMessage
 * here, which stores the photo in the contact state, sets the view and calls the listener. The
 * singleton and its thread are created on first use.
 */
package valnorel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.vtalk.android.app.R;

/**
 * Loads a contact's photo off the main thread and shows it in an image view; the contact record
 * keeps the photo, so the next display needs no load. A contact without a photo shows the
 * placeholder. The loads run one after another on a worker (ContactPhotoHandler), which hands each
 * request back to this main-thread handler.
 */
public final class PhotoLoader extends Handler {
    private static final String TAG = "PhotoLoader";

    /** The request's arg1 that has the worker load the photo. */
    private static final int LOAD_PHOTO = 1;

    /**
     * Only one instance exists, so every load shares one worker thread and runs in the order it
     * was queued.
     */
    private static PhotoLoader instance;

    private final ContactPhotoHandler worker;

    private PhotoLoader() {
        // Bound to the main looper so handleMessage can touch views.
        super(Looper.getMainLooper());
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        worker = new ContactPhotoHandler(this, thread.getLooper());
    }

    private static synchronized PhotoLoader getInstance() {
        if (instance == null) {
            instance = new PhotoLoader();
        }
        return instance;
    }

    /**
     * Loads the photo at photoUri into imageView, showing placeholderRes meanwhile (none when it
     * is 0 or less); the listener then gets the cookie.
     */
    public static void loadPhotoAsync(final ActionState contact, final int token,
            final Consumer listener, final Object cookie, final Context context,
            final ImageView imageView, final Uri photoUri, final int placeholderRes) {
        // A placeholder of 0 or less leaves the view as it is; loadPhoto relies on this by passing
        // -1.
        if (placeholderRes > 0) {
            ContactLabelFormatter.setPhotoResource(imageView, placeholderRes);
        }
        // With no uri there is no load and no listener call; the placeholder, if one was set,
        // stays.
        if (photoUri == null) {
            return;
        }
        ImageRequestState request = new ImageRequestState((byte) 0);
        request.options = contact;
        request.listener = listener;
        request.cookie = cookie;
        // Uses the application context so the queued request does not hold on to an activity.
        request.context = context.getApplicationContext();
        request.imageView = imageView;
        request.uri = photoUri;
        // The token becomes the message's what.
        Message message = getInstance().worker.obtainMessage(token, request);
        message.arg1 = LOAD_PHOTO;
        message.sendToTarget();
    }

    public static void loadPhoto(ActionState contact, Context context, ImageView imageView,
            Uri photoUri) {
        loadPhotoAsync(contact, 0, null, null, context, imageView, photoUri, -1);
    }

    /**
     * A request back from the worker, with the photo it read (null when the contact has none).
     */
    @Override
    public void handleMessage(Message message) {
        ImageRequestState request = (ImageRequestState) message.obj;
        Drawable photo = (Drawable) request.result;
        // photoReady and photoLoaded are set even when the photo is null, which marks the contact
        // as already looked up.
        if (request.options != null) {
            request.options.photo = photo;
            request.options.photoReady = true;
            request.options.photoLoaded = true;
        }
        if (photo != null) {
            request.imageView.setImageDrawable(photo);
        } else {
            ContactLabelFormatter.setPhotoResource(request.imageView, R.drawable.no_pic);
        }
        if (request.listener != null) {
            request.listener.accept(request.cookie);
        }
    }
}
