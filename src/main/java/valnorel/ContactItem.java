/*
 * Represents one phone contact, with lookup and sharing handled by a single static ContactCache
 * created in init. Static methods such as getItem, getSelf and invalidateAll only forward to that
 * cache, so init must run first. Setting a number normalizes it and rebuilds the combined display
 * string. A registered content observer invalidates the cache when the contacts provider changes.
 * Instance accessors lock the item, and the listener set has its own lock.
 */
package valnorel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;

/**
 * Contact entry backed by a shared contact cache.
 */
public class ContactItem {

    /**
     * Set true by the no-argument constructor, which builds the user's own entry.
     */
    boolean isSelf;
    long id;
    String number;
    String mName;
    private String nameAndNumber;
    private boolean dirty;

    String label;

    /**
     * The contact ID in the Contacts DB.
     */
    long personId;
    BitmapDrawable photo;
    byte[] photoBytes;

    int unusedCount;
    String unusedText;
    int unusedFlags;
    boolean unusedToggle;

    /**
     * Starts true for every new item, and reload sets it again before asking the cache.
     */
    boolean needsReload;

    ContactItem() {
        initFields("Self_Item_Key", "");
        isSelf = true;
    }

    private ContactItem(final String number, final String mName) {
        initFields(number, mName);
    }

    ContactItem(final String number) {
        initFields(number, "");
    }

    static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Order matters: mName is assigned before setNumber so the combined string sees it, and dirty
     * is cleared after setNumber, which sets it, so a new item starts not dirty.
     */
    private void initFields(final String number, final String mName) {
        id = -1;
        this.mName = mName;
        setNumber(number);
        dirty = false;
        label = "";
        personId = 0;
        unusedFlags = 0;
        needsReload = true;
    }

    @Override
    public String toString() {
        String mNumberStr = number != null ? number : "null";
        String nameStr = mName != null ? mName : "null";
        String uNameStr = nameAndNumber != null ? nameAndNumber : "null";
        String labelStr = label != null ? label : "null";

        return String.format(
                "{ number=%s, name=%s, nameAndNumber=%s, label=%s, person_id=%d, hash=%d method_id=%d }",
                mNumberStr, nameStr, uNameStr, labelStr, personId, hashCode(), id);
    }

    /**
     * Shared cache behind every static lookup; it is null until init, so any earlier static call
     * throws NullPointerException.
     */
    private static ContactCache instance;

    public static ContactItem getItem(String number, boolean markDirty) {
        return instance.getItem(number, markDirty);
    }

    public static ContactItem getSelf() {
        return instance.getSelf();
    }

    public final void detachFromCache() {
        instance.detach(this);
    }

    public static List<ContactItem> fromParcelables(Parcelable[] items) {
        return instance.fromParcelables(items);
    }

    public static void invalidateAll() {
        instance.invalidate();
    }

    /**
     * @return true if this contact represents the user's own "contact".
     */
    public final boolean isSelf() {
        return isSelf;
    }

    /**
     * Marks the item stale and asks the cache for the same number without marking it dirty; the
     * result is discarded, so any refresh happens inside the cache.
     */
    public final synchronized void reload() {
        needsReload = true;
        instance.getItem(number, false);
    }

    public final synchronized String getNumber() {
        return number;
    }

    /**
     * Separators are stripped through PhoneUtils before storing; the combined string is then
     * rebuilt and the item marked dirty.
     */
    public final synchronized void setNumber(String number) {
        this.number = PhoneUtils.stripSeparators(number);
        updateNameAndNumber();
        dirty = true;
    }

    /**
     * Falls back to the number when the name is null or empty.
     */
    public final synchronized String getName() {
        return TextUtils.isEmpty(mName) ? number : mName;
    }

    public final synchronized String getNameAndNumber() {
        return nameAndNumber;
    }

    /**
     * Caches the combined name and number string used by the GUI.
     */
    final void updateNameAndNumber() {
        String mName = this.mName;
        String number = this.number;

        nameAndNumber = (TextUtils.isEmpty(mName) || mName.equals(number)) ? number
                : mName + " <" + number + ">";
    }

    /**
     * With personId still 0 the id appended is 0, so check hasContactId when a real contact is
     * required.
     */
    public final synchronized Uri getUri() {
        return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, personId);
    }

    public final synchronized boolean hasContactId() {
        return personId > 0;
    }

    private static final ContentObserver contactsObserver
            = new ContactsObserver(new Handler());

    private static final ContentObserver contactsObserverAlt
            = new ContactsObserverAlt(
            new Handler());

    /**
     * Every access synchronizes on the set itself; adding the same listener twice stores it once.
     */
    final static HashSet<ContactChangeListener> listeners
            = new HashSet<ContactChangeListener>();

    public static void addListener(ContactChangeListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ContactChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }


    /**
     * Decodes photoBytes on first request and keeps the drawable for later calls; with no bytes
     * and no photo, the caller's default is returned.
     */
    public final synchronized Drawable getPhoto(
            Context context, Drawable defaultPhoto) {
        if (photo == null && photoBytes != null) {
            Bitmap bm = BitmapFactory.decodeByteArray(
                    photoBytes, 0, photoBytes.length);
            photo = new BitmapDrawable(context.getResources(), bm);
        }
        return (photo != null ? photo : defaultPhoto);
    }

    /**
     * Must run before any static accessor: it replaces the cache, then registers contactsObserver
     * for the contacts URI and its descendants.
     */
    public static void init(Context cxt) {
        instance = new ContactCache(cxt);

        ContentResolver cr = cxt.getContentResolver();

        cr.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsObserver);
    }
}
