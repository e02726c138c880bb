/*
 * Builds an ActionState from the first row of a contacts query. fromAddress queries the phone
 * lookup table by the address's user part, and fromUri queries whatever Uri it is given. Both hand
 * the cursor to fromCursor, which fills the name, number, contact id and type label, and both
 * close the cursor in a finally block even when reading throws. A null context falls back to the
 * application instance, both for the content resolver and for the resources that give type labels.
 */
package valnorel;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;

import com.valnorel.android.phone.ValnorelApp;

/**
 * What is known of the other party of a call: the contact found for its number or address, if
 * any. fromUri and fromAddress look it up at once; ActionInfo does it in the background.
 */
public class ActionState {

    /**
     * The columns fromCursor reads from a phone lookup row; fromUri queries with a null projection
     * instead, which returns every column of its Uri.
     */
    static final String[] LOOKUP_PROJECTION = { PhoneLookup._ID, PhoneLookup.DISPLAY_NAME,
            PhoneLookup.NUMBER, PhoneLookup.TYPE, PhoneLookup.LABEL };

    public String name;
    public String number;
    /**
     * fromCursor and fromAddress always set this to the same value as number.
     */
    public String phoneNumber;
    /**
     * Always equal to label after fromCursor; both stay null when the row has no type.
     */
    public String phoneLabel;
    public String label;
    public String address;
    /**
     * Stays 0 when no contact was found or the cursor has no id column.
     */
    public long contactId;
    public int photoResource;
    public boolean contactExists;
    public boolean photoLoaded;
    public boolean photoReady;
    /** True once a lookup has been made, whether it found a contact or not. */
    public boolean resolved;
    public Drawable photo;
    public Object tag;

    public static ActionState fromUri(Context context, Uri uri) {
        ContentResolver resolver = resolverOf(context);
        Cursor cursor = resolver.query(uri, null, null, null, null);
        try {
            return fromCursor(context, cursor);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static ActionState fromAddress(Context context, String address) {
        ContentResolver resolver = resolverOf(context);
        Cursor cursor = resolver.query(lookupUri(address), LOOKUP_PROJECTION, null, null, null);
        try {
            ActionState state = fromCursor(context, cursor);
            state.address = address;
            // With no contact, or with a contact whose number is empty, number is null or empty
            // here, so the raw address is used as both numbers and the screens still have
            // something to show.
            if (TextUtils.isEmpty(state.number)) {
                state.number = address;
                state.phoneNumber = address;
            }
            return state;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The contacts lookup for an address: its user part ("alice" of "sip:alice@host").
     */
    static Uri lookupUri(String address) {
        // The address must be non-null, since startsWith would throw. "sip:bob" gives "bob", and
        // "bob" without a prefix or '@' is used whole. Uri.encode keeps characters such as '/' or
        // '#' inside one path segment.
        String user = address;
        if (user.startsWith("sip:")) {
            user = user.substring(4);
        }
        int at = user.indexOf('@');
        if (at >= 0) {
            user = user.substring(0, at);
        }
        return Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(user));
    }

    /**
     * Reads the first row of a contacts lookup or of a phone data row; a missing or empty cursor
     * gives a resolved state without a contact.
     */
    static ActionState fromCursor(Context context, Cursor cursor) {
        ActionState state = new ActionState();
        state.resolved = true;
        if (cursor != null && cursor.moveToFirst()) {
            state.contactExists = true;
            state.name = string(cursor, PhoneLookup.DISPLAY_NAME);
            // A phone data row, such as one read through fromUri, has no PhoneLookup.NUMBER
            // column, so its number, type and label come from the Phone data columns instead.
            boolean dataRow = cursor.getColumnIndex(PhoneLookup.NUMBER) < 0;
            state.number = string(cursor, dataRow ? Phone.NUMBER : PhoneLookup.NUMBER);
            state.phoneNumber = state.number;
            // On a data row _id is the row's own id, so contact_id is tried first; a lookup row
            // has no contact_id and falls back to _id, the contact's id.
            int idColumn = cursor.getColumnIndex(Phone.CONTACT_ID);
            if (idColumn < 0) {
                idColumn = cursor.getColumnIndex(PhoneLookup._ID);
            }
            if (idColumn >= 0) {
                state.contactId = cursor.getLong(idColumn);
            }
            int typeColumn = cursor.getColumnIndex(dataRow ? Phone.TYPE : PhoneLookup.TYPE);
            // A null type skips the label, which stays null; for a custom type the label column
            // supplies the text Phone.getTypeLabel returns.
            if (typeColumn >= 0 && !cursor.isNull(typeColumn)) {
                CharSequence typeLabel = Phone.getTypeLabel(resolverContext(context).getResources(),
                        cursor.getInt(typeColumn),
                        string(cursor, dataRow ? Phone.LABEL : PhoneLookup.LABEL));
                state.label = typeLabel != null ? typeLabel.toString() : null;
                state.phoneLabel = state.label;
            }
        }
        return state;
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : null;
    }

    // PhoneUtils.resolveContact may be called without a context.
    private static Context resolverContext(Context context) {
        return context != null ? context : ValnorelApp.getInstance();
    }

    private static ContentResolver resolverOf(Context context) {
        return resolverContext(context).getContentResolver();
    }
}
