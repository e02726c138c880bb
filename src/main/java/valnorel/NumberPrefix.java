/*
 * Holds one account's number_prefix row and moves it between the database and memory:
 * fillFromCursor reads a row, toContentValues gives the values to write, and the getters expose
 * the number-rewriting settings. The row is tied to its account only by account_id.
 */
package valnorel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * The number_prefix row of one account: number rewriting on or off, the characters to strip and
 * the international prefix ("OTHER" means the other prefix is used).
 */
public class NumberPrefix {
	/**
	 * Projection for queries that feed fillFromCursor, which looks columns up by name.
	 */
	public static final String[] COLUMNS = new String[] {
		"id",
		"account_id",
		"use_number_routing",
		"strip_characters",
		"international_prefix",
		"international_prefix_other",
	};

	/**
	 * Row key, set only from a cursor and never written back, so an insert lets the database
	 * assign it.
	 */
	private int id;
	private int accountId;
	/**
	 * Stored as use_number_routing: 1 for on, 0 for off.
	 */
	private boolean numberRewritingEnabled;
	private String stripCharacters;
	private String internationalPrefix;
	private String otherPrefix;

	/**
	 * Creates number_prefix, which the account table rebuild fills with one row per account.
	 */
	public static void rebuild(SQLiteDatabase database) {
		database.execSQL("CREATE TABLE IF NOT EXISTS number_prefix ( "
				+ "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
				+ "account_id INTEGER NOT NULL,"
				+ "use_number_routing INTEGER NOT NULL DEFAULT 0,"
				+ "strip_characters VARCHAR(128),"
				+ "international_prefix VARCHAR(128),"
				+ "international_prefix_other VARCHAR(128) );");
	}

	public NumberPrefix() {
	}

	public final void fillFromCursor(Cursor cursor) {
		ContentValues values = new ContentValues();
		DatabaseUtils.cursorRowToContentValues(cursor, values);
		// The null checks keep the previous id and account when a column is absent or null, unlike
		// the boolean and strings below, which are always overwritten.
		Integer id = values.getAsInteger("id");
		if (id != null) {
			this.id = id.intValue();
		}
		Integer accountId = values.getAsInteger("account_id");
		if (accountId != null) {
			this.accountId = accountId.intValue();
		}
		Integer useNumberRouting = values.getAsInteger("use_number_routing");
		// Only exactly 1 counts as on; 0, 2 or null all read as off.
		this.numberRewritingEnabled = useNumberRouting != null && useNumberRouting.intValue() == 1;
		this.stripCharacters = values.getAsString("strip_characters");
		this.internationalPrefix = values.getAsString("international_prefix");
		this.otherPrefix = values.getAsString("international_prefix_other");
	}

	/**
	 * The id is left out, so inserting these values lets the database assign a new key.
	 */
	public final ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("account_id", accountId);
		values.put("use_number_routing", numberRewritingEnabled ? 1 : 0);
		values.put("strip_characters", stripCharacters);
		values.put("international_prefix", internationalPrefix);
		values.put("international_prefix_other", otherPrefix);
		return values;
	}

	public final int getAccountId() {
		return accountId;
	}

	public final void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public final boolean isNumberRewritingEnabled() {
		return numberRewritingEnabled;
	}

	public final String getStripCharacters() {
		return stripCharacters;
	}

	public final String getInternationalPrefix() {
		return internationalPrefix;
	}

	public final String getOtherPrefix() {
		return otherPrefix;
	}
}
