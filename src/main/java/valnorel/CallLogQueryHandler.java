package valnorel;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;

/**
 * Finds the new missed calls in the call log and, for each, the caller's contact name, then has
 * the manager show the missed-call notification. The manager starts the call-log query.
 */
class CallLogQueryHandler extends AsyncQueryHandler {

    private static final int CONTACT_TOKEN = -2;

    final CallNotificationManager manager;

    CallLogQueryHandler(CallNotificationManager manager, ContentResolver resolver) {
        super(resolver);
        this.manager = manager;
    }

    /**
     * One missed call waiting for its contact lookup.
     */
    private static final class MissedCall {
        String name;
        String number;
        long date;
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        if (token == CONTACT_TOKEN) {
            MissedCall call = (MissedCall) cookie;
            // With no cursor or no matching contact, the name stays null and the notification
            // still appears, showing the number alone.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    call.name = cursor.getString(cursor.getColumnIndex("display_name"));
                }
                cursor.close();
            }
            manager.showMissedCallNotification(call.name, call.number, call.date);
            return;
        }
        // The call-log query: columns as CallNotificationManager's projection gives them.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            MissedCall call = new MissedCall();
            call.number = cursor.getString(cursor.getColumnIndex("number"));
            call.date = cursor.getLong(cursor.getColumnIndex("date"));
            // An empty number has nothing to look up, so its notification goes out at once without
            // a name.
            if (TextUtils.isEmpty(call.number)) {
                manager.showMissedCallNotification(null, call.number, call.date);
            } else {
                Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(call.number));
                startQuery(CONTACT_TOKEN, call, uri, CallNotificationManager.CONTACT_PROJECTION, null, null, null);
            }
        }
        // Closing the cursor here is fine because each pending lookup holds its own MissedCall
        // with the number and date already copied out.
        cursor.close();
    }
}
