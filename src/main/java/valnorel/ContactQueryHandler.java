/*
 * Turns the result of a contact lookup into one screen opening. The token passed back with the
 * result picks the scheme of the fallback URI, and the cookie carries the address itself. The
 * first cursor row, if any, yields a lookup URI. That URI is assigned to the badge, and the
 * quick-contact window opens over it. With no row, the show-or-create screen gets the mailto or
 * tel URI.
 */
package valnorel;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.valnorel.android.widget.CustomQuickContactBadge;

/**
 * Looks up the contact of a badge's e-mail address (token 2) or phone number (token 3): a found
 * contact opens in the quick-contact window, else the screen to add it opens.
 */
public final class ContactQueryHandler extends AsyncQueryHandler {

    /**
     * These token values must equal those used when the query was started, or neither branch below
     * builds a create URI.
     */
    private static final int TOKEN_EMAIL_LOOKUP = 2;
    private static final int TOKEN_PHONE_LOOKUP = 3;

    /**
     * The badge receives the found contact's URI and supplies the context and the excluded MIME
     * types.
     */
    private final CustomQuickContactBadge badge;

    public ContactQueryHandler(CustomQuickContactBadge badge, ContentResolver contentResolver) {
        super(contentResolver);
        this.badge = badge;
    }

    @Override
    protected final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        Uri lookupUri = null;
        Uri createUri = null;
        try {
            if (token == TOKEN_EMAIL_LOOKUP) {
                // The cookie must be the looked-up address as a String. A cookie of another type
                // makes the cast throw.
                createUri = Uri.fromParts("mailto", (String) cookie, null);
            } else if (token == TOKEN_PHONE_LOOKUP) {
                createUri = Uri.fromParts("tel", (String) cookie, null);
            }
            // both projections give the contact id, then the lookup key
            if (cursor != null && cursor.moveToFirst()) {
                lookupUri = ContactsContract.Contacts.getLookupUri(cursor.getLong(0), cursor.getString(1));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading the row throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        // A found contact wins over the create screen. With an unknown token and no row, nothing
        // opens.
        if (lookupUri != null) {
            badge.assignContactUri(lookupUri);
            QuickContactLauncher.showQuickContact(badge.getContext(), badge, lookupUri, badge.mExcludeMimes);
        } else if (createUri != null) {
            Intent intent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, createUri);
            // The badge's context need not be an activity, and starting an activity from a
            // non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            badge.getContext().startActivity(intent);
        }
    }
}
