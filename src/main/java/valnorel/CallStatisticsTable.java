/*
 * Defines the call statistics SQLite table and its content URI, and loads one stored row into the
 * inherited statistics fields. createTable must have run before rows can be read. fillFromCursor
 * copies the cursor's current row into ContentValues, then assigns each field only when its column
 * has a value, so a missing column leaves the field as it was.
 */
package valnorel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.valnorel.android.common.ValnorelContentProvider;

public class CallStatisticsTable extends CallStatisticsBase {
    public static final Uri CONTENT_URI;

    public static final String[] COLUMNS = new String[] {
        "call_statistics_id",
        "net_quality",
        "codec",
        "account_id",
    };

    public static void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS call_statistics_table ( call_statistics_id  INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,native_dialer_id INTEGER NOT NULL,net_quality REAL NOT NULL,codec VARCHAR(128) NOT NULL,account_id INTEGER NOT NULL );");
        return;
    }

    public final void fillFromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        // Copies the row at the cursor's current position, so the caller must move the cursor onto
        // a row first.
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        Integer callStatisticsId = values.getAsInteger("call_statistics_id");
        if (callStatisticsId != null) {
            this.id = callStatisticsId.intValue();
        }
        Integer nativeDialerId = values.getAsInteger("native_dialer_id");
        if (nativeDialerId != null) {
            this.nativeDialerId = nativeDialerId.intValue();
        }
        // Unlike the other columns, net_quality is unboxed without a null check, so the row must
        // hold a non-null value for it; a stored 0 leaves the previous quality unchanged.
        float netQuality = values.getAsFloat("net_quality").floatValue();
        if (netQuality != 0) {
            this.netQuality = netQuality;
        }
        String codec = values.getAsString("codec");
        if (codec != null) {
            this.codec = codec;
        }
        Integer accountId = values.getAsInteger("account_id");
        if (accountId != null) {
            this.accountId = accountId.intValue();
        }
        return;
    }

    static {
        // The URI is the provider's base URI with the call_statistics segment appended.
        CONTENT_URI = Uri.withAppendedPath(ValnorelContentProvider.CONTENT_URI, "call_statistics");
    }

    public CallStatisticsTable()
    {
    }
}
