/*
 * Wraps one NumberPrefix so it can travel inside an Intent. writeToParcel flattens five settings
 * into a fixed order. CREATOR reads them back under their number_prefix column names, and
 * fromValues turns those values into a new NumberPrefix through a one-row cursor. The write order
 * and the read order must stay the same, or each field will land in the wrong column.
 */
package com.valnorel.android.common.model;

import android.content.ContentValues;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;

import valnorel.NumberPrefix;

/**
 * An account's number rewriting settings (its number_prefix row), carried as "number_parcel"
 * between the account editor and the number rewriting screen.
 */
public class NumberPrefixParcel implements Parcelable {
    private final NumberPrefix numberPrefix;

    public static final Parcelable.Creator<NumberPrefixParcel> CREATOR = new Parcelable.Creator<NumberPrefixParcel>() {
        @Override
        public NumberPrefixParcel createFromParcel(Parcel in) {
            // Reads the values in the order writeToParcel wrote them: account id, enabled flag,
            // strip characters, international prefix, other prefix. The keys are the column names
            // that fillFromCursor looks up.
            final ContentValues values = new ContentValues();
            values.put("account_id", in.readInt());
            // The flag arrives as the 1 or 0 written from isNumberRewritingEnabled.
            values.put("use_number_routing", in.readInt());
            values.put("strip_characters", in.readString());
            values.put("international_prefix", in.readString());
            values.put("international_prefix_other", in.readString());
            return new NumberPrefixParcel(fromValues(values));
        }

        @Override
        public NumberPrefixParcel[] newArray(int size) {
            return new NumberPrefixParcel[size];
        }
    };

    public NumberPrefixParcel(NumberPrefix numberPrefix) {
        this.numberPrefix = numberPrefix;
    }

    public final NumberPrefix getNumberPrefix() {
        return numberPrefix;
    }

    /**
     * The settings of one number_prefix row given as its column values.
     */
    public static NumberPrefix fromValues(ContentValues values) {
        // Columns and row are built from the same key array, so each value sits under its own
        // column whatever order keySet returns.
        final String[] columns = values.keySet().toArray(new String[0]);
        final Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            row[i] = values.get(columns[i]);
        }
        // A one-row MatrixCursor lets NumberPrefix be filled by its own cursor reader, so no
        // separate path from ContentValues is needed.
        final MatrixCursor cursor = new MatrixCursor(columns, 1);
        cursor.addRow(row);
        // The cursor starts before its first row; without this move, fillFromCursor would read
        // from an invalid position.
        cursor.moveToFirst();
        final NumberPrefix prefix = new NumberPrefix();
        prefix.fillFromCursor(cursor);
        cursor.close();
        return prefix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(numberPrefix.getAccountId());
        // The boolean goes out as an int, 1 or 0, because createFromParcel stores it as the int
        // column use_number_routing.
        out.writeInt(numberPrefix.isNumberRewritingEnabled() ? 1 : 0);
        out.writeString(numberPrefix.getStripCharacters());
        out.writeString(numberPrefix.getInternationalPrefix());
        out.writeString(numberPrefix.getOtherPrefix());
    }
}
