/*
 * Keeps decoded contact thumbnails in an LRU cache keyed by contact id. initialize registers an
 * observer that empties the whole cache on any contact change. loadThumbnail serves a photo from
 * the cache, or else reads and decodes the contact's photo stream, caches it and shows it. It
 * shows a placeholder drawable when there is none.
 */
package valnorel;

import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.LruCache;
import android.widget.ImageView;

import com.vtalk.android.app.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * The contacts' thumbnails, kept in memory until the contacts change; the application hands it
 * out as the "contactPhotos" service.
 */
public final class ContactPhotoManager {

    private static final String LOG_TAG = "ContactPhotoManager";
    /**
     * Counted in entries, not bytes, because sizeOf is not overridden: at most 100 bitmaps are
     * kept.
     */
    private static final int CACHE_SIZE = 100;

    private final Context context;
    private final LruCache<Long, Bitmap> photos = new LruCache<Long, Bitmap>(CACHE_SIZE);
    /**
     * new Handler() binds to the constructing thread's Looper, so create must run on a thread that
     * has one, and onChange runs there.
     */
    private final ContentObserver contactsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // Empties everything, because the change notice is not used to single out a contact.
            photos.evictAll();
        }
    };

    private ContactPhotoManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ContactPhotoManager create(Context context) {
        return new ContactPhotoManager(context);
    }

    public final void initialize() {
        // Until this runs nothing empties the cache. Passing true also reports changes under each
        // contact's own URI.
        context.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true,
                contactsObserver);
    }

    /**
     * Shows the contact's thumbnail, or the placeholder when it has none.
     */
    public final void loadThumbnail(ImageView view, long contactId) {
        Bitmap photo = photos.get(contactId);
        if (photo == null) {
            // Runs on the caller's thread; the stream is null when the contact has no photo.
            InputStream stream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
            if (stream != null) {
                try {
                    // decodeStream gives null for data it cannot decode, which leads to the
                    // placeholder.
                    photo = BitmapFactory.decodeStream(stream);
                } finally {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        // A failed close is only logged; the decoded photo is still used.
                        Logger3.logWarnThrowable(LOG_TAG, "closing the photo of " + contactId, e);
                    }
                }
            }
            // Misses are not cached, so a contact without a photo is read again on every call.
            if (photo != null) {
                photos.put(contactId, photo);
            }
        }
        if (photo != null) {
            view.setImageBitmap(photo);
        } else {
            view.setImageResource(R.drawable.ic_contact_picture_holo_light);
        }
    }
}
