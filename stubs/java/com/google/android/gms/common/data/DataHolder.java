package com.google.android.gms.common.data;

import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

import valnorel.DataBuffer;
import valnorel.DataHolderCreator;

/**
 * Stand-in for Play Services' DataHolder: rows of named columns held in CursorWindows, with a
 * status code and a metadata bundle. A row is addressed by its position and the index of the
 * window that holds it (bM); the one-letter getters are the obfuscated names the callers use.
 */
public final class DataHolder implements SafeParcelable {
    public static final DataHolderCreator CREATOR = new DataHolderCreator();

    private final int versionCode;
    private final String[] columns;
    private final CursorWindow[] windows;
    private final int statusCode;
    private final Bundle metadata;
    private Bundle columnIndexes;
    private int[] windowStarts;
    private int rowCount;
    private boolean closed;
    private final ArrayList<DataBuffer> buffers = new ArrayList<>();

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    /**
     * Indexes the columns by name and notes where each window's rows start; must run before
     * rows are read.
     */
    public void nR() {
        columnIndexes = new Bundle();
        for (int i = 0; i < columns.length; i++) {
            columnIndexes.putInt(columns[i], i);
        }
        windowStarts = new int[windows.length];
        rowCount = 0;
        for (int i = 0; i < windows.length; i++) {
            windowStarts[i] = windows[i].getStartPosition();
            rowCount = windowStarts[i] + windows[i].getNumRows();
        }
    }

    public int ng() {
        return versionCode;
    }

    public String[] nS() {
        return columns;
    }

    public CursorWindow[] nT() {
        return windows;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Bundle nU() {
        return metadata;
    }

    public int getCount() {
        return rowCount;
    }

    public boolean aR(String column) {
        return columnIndexes.containsKey(column);
    }

    /**
     * The index of the window that holds the given row.
     */
    public int bM(int row) {
        if (row < 0 || row >= rowCount) {
            throw new IllegalStateException("Row " + row + " out of range 0.." + rowCount);
        }
        int i = 0;
        while (i + 1 < windowStarts.length && windowStarts[i + 1] <= row) {
            i++;
        }
        return i;
    }

    private int column(String column, int row) {
        if (closed) {
            throw new IllegalArgumentException("Buffer is closed.");
        }
        if (columnIndexes == null || !columnIndexes.containsKey(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        if (row < 0 || row >= rowCount) {
            throw new CursorIndexOutOfBoundsException(row, rowCount);
        }
        return columnIndexes.getInt(column);
    }

    public String d(String column, int row, int window) {
        return windows[window].getString(row, column(column, row));
    }

    public long b(String column, int row, int window) {
        return windows[window].getLong(row, column(column, row));
    }

    public int c(String column, int row, int window) {
        return windows[window].getInt(row, column(column, row));
    }

    public boolean e(String column, int row, int window) {
        return windows[window].getLong(row, column(column, row)) == 1L;
    }

    public float f(String column, int row, int window) {
        return windows[window].getFloat(row, column(column, row));
    }

    public byte[] g(String column, int row, int window) {
        return windows[window].getBlob(row, column(column, row));
    }

    public Uri h(String column, int row, int window) {
        String value = d(column, row, window);
        return value == null ? null : Uri.parse(value);
    }

    /**
     * Whether the value is null.
     */
    public boolean i(String column, int row, int window) {
        return windows[window].getType(row, column(column, row)) == Cursor.FIELD_TYPE_NULL;
    }

    /**
     * Remembers a buffer that reads from this holder.
     */
    public void P(DataBuffer buffer) {
        buffers.add(buffer);
    }

    public boolean isClosed() {
        synchronized (this) {
            return closed;
        }
    }

    public void close() {
        synchronized (this) {
            if (!closed) {
                closed = true;
                for (CursorWindow window : windows) {
                    window.close();
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        DataHolderCreator.writeToParcel(this, out, flags);
    }
}
