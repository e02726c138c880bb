/*
 * Maps one row of cert_table to an object and back. createTable makes the table if it is absent.
 * toContentValues builds the values for an insert or update, fillFromCursor loads a row, and reset
 * returns the object to the unsaved state.
 */
package valnorel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * A server certificate the user trusted, as stored in cert_table: its id and its PEM text.
 */
public class Certificate {

    public static final String[] COLUMNS = new String[] { "cert_id", "cert" };

    /**
     * Stays -1 until fillFromCursor reads an id; reset puts it back to -1.
     */
    private int certId = -1;
    private String content;

    public Certificate() {
        super();
    }

    public static void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on every database open without failing once the table
        // exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS cert_table ( "
                + "cert_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                + "cert VARCHAR(1024) NOT NULL );");
    }

    public final void reset() {
        certId = -1;
        content = null;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    /**
     * certId -1 marks a record not yet stored; SQLite then assigns the id on insert.
     */
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        if (certId != -1) {
            // Leaving cert_id out lets AUTOINCREMENT choose it; putting it in names the row an
            // update targets.
            values.put("cert_id", certId);
        }
        values.put("cert", content);
        return values;
    }

    public final void fillFromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        // getAsInteger gives null when cert_id is missing from the cursor's columns or is NULL;
        // the old id is then kept.
        Integer id = values.getAsInteger("cert_id");
        if (id != null) {
            certId = id;
        }
        // Becomes null when the cert column is not in the cursor.
        content = values.getAsString("cert");
    }
}
