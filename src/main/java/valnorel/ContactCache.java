/*
 * Caches contact details by number. getItem creates an entry on first use and looks it up in the
 * phone's contacts when it needs a reload or when asked to. invalidate only flags entries, and
 * each is reloaded on its next getItem. load fills the item under its own lock and then tells
 * every ContactItem listener. The cache methods synchronize on the cache, so load runs inside that
 * lock.
 */
package valnorel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The contacts of the message screens, by number: each is looked up once in the phone's contacts
 * and kept until the contacts change.
 */
public final class ContactCache {

    private static final String[] PHONE_LOOKUP_PROJECTION = {
            ContactsContract.PhoneLookup._ID,
            ContactsContract.PhoneLookup.DISPLAY_NAME,
            ContactsContract.PhoneLookup.LABEL
    };

    private final Context context;
    /**
     * Keyed by what PhoneUtils.stripSeparators returns for the number, while each item keeps the
     * number as given.
     */
    private final Map<String, ContactItem> contacts = new HashMap<String, ContactItem>();
    /**
     * One shared item for the user; getSelf never looks it up or reloads it.
     */
    private final ContactItem self = new ContactItem();

    public ContactCache(Context context) {
        // Only the application context is kept, so the cache holds no activity.
        this.context = context.getApplicationContext();
    }

    public final synchronized ContactItem getItem(String number, boolean markDirty) {
        String key = PhoneUtils.stripSeparators(number);
        ContactItem contact = contacts.get(key);
        if (contact == null) {
            contact = new ContactItem(number);
            contacts.put(key, contact);
        }
        // A new entry loads at once only if it starts with needsReload set; markDirty forces a
        // lookup even for a cached entry.
        if (contact.needsReload || markDirty) {
            // Runs while this cache's lock is held, so a slow contacts query holds up other
            // callers.
            load(contact);
        }
        return contact;
    }

    public final ContactItem getSelf() {
        return self;
    }

    public final synchronized void detach(ContactItem contact) {
        contacts.remove(contact.getNumber());
    }

    /**
     * The contacts of parcelled addresses (each one's text is the number).
     */
    public final List<ContactItem> fromParcelables(Parcelable[] items) {
        List<ContactItem> list = new ArrayList<ContactItem>();
        // A null array gives an empty list.
        if (items != null) {
            for (Parcelable item : items) {
                // A Uri gives its scheme-specific part, so tel:5551234 gives 5551234; any other
                // item gives its toString text.
                String number = item instanceof Uri ? ((Uri) item).getSchemeSpecificPart() : String.valueOf(item);
                list.add(getItem(number, false));
            }
        }
        return list;
    }

    public final synchronized void invalidate() {
        for (ContactItem contact : contacts.values()) {
            contact.needsReload = true;
        }
    }

    private void load(ContactItem contact) {
        // Cleared first, so an empty number or a failed query is not tried again on every getItem.
        contact.needsReload = false;
        if (TextUtils.isEmpty(contact.number)) {
            return;
        }
        Cursor cursor = null;
        try {
            // The encoded number is looked up through the PhoneLookup filter URI. A runtime
            // failure is logged and leaves the item as it was.
            cursor = context.getContentResolver().query(
                    Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contact.number)),
                    PHONE_LOOKUP_PROJECTION, null, null, null);
        } catch (RuntimeException e) {
            Logger3.logWarnThrowable("ContactCache", "lookup of " + contact.number + " failed", e);
        }
        if (cursor == null) {
            return;
        }
        try {
            // Written under the item's own lock, so readers that lock the item never see a
            // half-updated contact.
            synchronized (contact) {
                if (cursor.moveToFirst()) {
                    contact.personId = cursor.getLong(0);
                    contact.mName = ContactItem.emptyIfNull(cursor.getString(1));
                    contact.label = ContactItem.emptyIfNull(cursor.getString(2));
                } else {
                    // No match clears an earlier result: person id 0, with empty name and label.
                    contact.personId = 0;
                    contact.mName = "";
                    contact.label = "";
                }
                // Called inside the same lock, so the derived text matches the fields just
                // written.
                contact.updateNameAndNumber();
            }
        } finally {
            cursor.close();
        }
        // Listeners are told after the cursor is closed, and the shared listener list is locked
        // while it is walked.
        synchronized (ContactItem.listeners) {
            for (ContactChangeListener listener : ContactItem.listeners) {
                listener.onUpdate(contact);
            }
        }
    }
}
