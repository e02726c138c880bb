/*
 * Supplies the constant table's column names and its seed row. getValues builds a new
 * ContentValues on each call, so a caller may change the result freely.
 */
package valnorel;

import android.content.ContentValues;

/**
 * The constant table: one row per key. The database starts with the "app running" flag off, so
 * that setConstant, which only updates, finds its row.
 */
public class ConstantColumns {
	/**
	 * Column names in this order.
	 */
	public static final String[] COLUMNS = {
		"key",
		"value",
	};

	/**
	 * The row the database is created with.
	 */
	public static ContentValues getValues() {
		ContentValues values = new ContentValues();
		// Both key and value are text: the flag is stored as the word false.
		values.put("key", "com.vtalk.android.common.model.constant.key.IS_VALNOREL_RUNNING");
		values.put("value", "false");
		return values;
	}
}
