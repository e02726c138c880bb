/*
 * Wraps one DataHolder row as a DataBufferRow that also implements EntityRowMarker.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

public final class EntityRow extends DataBufferRow implements EntityRowMarker {
    public EntityRow(DataHolder holder, int row) {
        super(holder, row);
    }
}
