/*
 * Points at one row of a DataHolder and reads typed column values from it. setRow checks the index
 * against the holder's row count, then stores the index along with the holder's bM result for that
 * row. Every getter passes the column name plus both stored values to the holder. Subclasses can
 * move an existing object to another row, as MovableDataBufferIterator does.
 */
package valnorel;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

public abstract class DataBufferRow {

    protected final DataHolder dataHolder;
    /**
     * bM's result for rowIndex, recomputed by each setRow call.
     */
    private int windowRowOffset;

    protected int rowIndex;

    public DataBufferRow(DataHolder dataHolder, int i) {
        this.dataHolder = Preconditions.checkNotNull(dataHolder);
        setRow(i);
    }

    public final boolean hasColumn(String str) {
        return this.dataHolder.aR(str);
    }

    protected final Uri getUri(String str) {
        return this.dataHolder.h(str, this.rowIndex, this.windowRowOffset);
    }

    protected final boolean hasNull(String str) {
        return this.dataHolder.i(str, this.rowIndex, this.windowRowOffset);
    }

    protected final void setRow(int i) {
        boolean z = true;
        // Valid rows run from 0 to count minus one. With 5 rows, an index of 5 or -1 passes false
        // to checkArgument.
        if (i < 0 || i >= this.dataHolder.getCount()) {
            z = false;
        }
        Preconditions.checkArgument(z);
        this.rowIndex = i;
        this.windowRowOffset = this.dataHolder.bM(this.rowIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DataBufferRow) {
            DataBufferRow dataBufferRow = (DataBufferRow) obj;
            // Rows match only with the same holder instance (compared by identity), the same index
            // and the same offset.
            return ToStringFactory.equal(Integer.valueOf(dataBufferRow.rowIndex), Integer.valueOf(this.rowIndex)) && ToStringFactory.equal(Integer.valueOf(dataBufferRow.windowRowOffset), Integer.valueOf(this.windowRowOffset)) && dataBufferRow.dataHolder == this.dataHolder;
        }
        return false;
    }

    protected final boolean getBoolean(String str) {
        return this.dataHolder.e(str, this.rowIndex, this.windowRowOffset);
    }

    protected final byte[] getByteArray(String str) {
        return this.dataHolder.g(str, this.rowIndex, this.windowRowOffset);
    }

    protected final float getFloat(String str) {
        return this.dataHolder.f(str, this.rowIndex, this.windowRowOffset);
    }

    protected final int getInteger(String str) {
        return this.dataHolder.c(str, this.rowIndex, this.windowRowOffset);
    }

    protected final long getLong(String str) {
        return this.dataHolder.b(str, this.rowIndex, this.windowRowOffset);
    }

    protected final String getString(String str) {
        return this.dataHolder.d(str, this.rowIndex, this.windowRowOffset);
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares.
        return ToStringFactory.hashCode(Integer.valueOf(this.rowIndex), Integer.valueOf(this.windowRowOffset), this.dataHolder);
    }

    protected final int getRowIndex() {
        return this.rowIndex;
    }
}
