// Stand-in for the recipient chips library's temporary entry (renamed into this package): one row
// of a contacts query in the columns of ContactQueryConfig's projection.
package valnorel;

import android.database.Cursor;

final class ContactRow {
    final String displayName;
    final String destination;
    final int addressType;
    final String addressLabel;
    final long contactId;
    final long dataId;
    final String photoUri;

    ContactRow(Cursor cursor) {
        displayName = cursor.getString(0);
        destination = cursor.getString(1);
        addressType = cursor.getInt(2);
        addressLabel = cursor.getString(3);
        contactId = cursor.getLong(4);
        dataId = cursor.getLong(5);
        photoUri = cursor.getString(6);
    }
}
