/*
 * Buffer over a DataHolder that wraps each requested position in an ItemRow.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

public final class ItemBuffer extends DataBuffer {
    public ItemBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public final Object get(int position) {
        return new ItemRow(this.dataHolder, position);
    }
}
