/*
 * Buffer over a DataHolder whose get returns an EntityRow for the requested position.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

public final class GameBadgeBuffer extends DataBuffer {
    public GameBadgeBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public final Object get(int position) {
        return new EntityRow(this.dataHolder, position);
    }
}
