package valnorel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.ImageView;

import com.vtalk.android.app.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a contact's photo off the main thread and shows it in an image view; the contact record
 * keeps the photo, so the next display needs no load. A contact without a photo shows the
 * placeholder.
 */
public final class PhotoLoader {
    private static final String TAG = "PhotoLoader";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PhotoLoader() {
    }

    /**
     * Loads the photo at photoUri into imageView, showing placeholderRes meanwhile (none when it
     * is 0 or less); the listener then gets the cookie.
     */
    public static void loadPhotoAsync(final ActionState contact, final int token,
            final Consumer listener, final Object cookie, final Context context,
            final ImageView imageView, final Uri photoUri, final int placeholderRes) {
        if (placeholderRes > 0) {
            ContactLabelFormatter.setPhotoResource(imageView, placeholderRes);
        }
        if (photoUri == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Drawable photo = readPhoto(appContext, photoUri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (contact != null) {
                            contact.photo = photo;
                            contact.photoReady = true;
                            contact.photoLoaded = true;
                        }
                        if (photo != null) {
                            imageView.setImageDrawable(photo);
                        } else {
                            ContactLabelFormatter.setPhotoResource(imageView, R.drawable.no_pic);
                        }
                        if (listener != null) {
                            listener.accept(cookie);
                        }
                    }
                });
            }
        }, TAG).start();
    }

    public static void loadPhoto(ActionState contact, Context context, ImageView imageView,
            Uri photoUri) {
        loadPhotoAsync(contact, 0, null, null, context, imageView, photoUri, -1);
    }

    private static Drawable readPhoto(Context context, Uri contactUri) {
        InputStream in = null;
        try {
            in = ContactsContract.Contacts.openContactPhotoInputStream(
                    context.getContentResolver(), contactUri);
            return in == null ? null : Drawable.createFromStream(in, contactUri.toString());
        } catch (RuntimeException e) {
            Logger3.warnException(TAG, "photo of " + contactUri, e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger3.warnException(TAG, "closing photo of " + contactUri, e);
                }
            }
        }
    }
}
