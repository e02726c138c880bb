/*
 * Defines the error message table and its content URI, and writes a default message row each time
 * createTable runs.
 */
package valnorel;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.valnorel.android.common.ValnorelContentProvider;

public final class ErrorContract extends Object implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.withAppendedPath(ValnorelContentProvider.CONTENT_URI,
                                                               "errors");

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS im_error ( _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,error_message TEXT NOT NULL );");

        // The insert runs even when the table already existed, so each call to createTable adds
        // another copy of the default row.
        final ContentValues values = new ContentValues(1);
        values.put("error_message", "Library error occured");
        db.insert("im_error", null, values);
    }
}
