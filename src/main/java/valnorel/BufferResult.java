/*
 * Result that passes the DataHolder to DataResult and also wraps the same holder in an
 * EventRefBuffer.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class BufferResult extends DataResult implements CallEventHandler {
    private final EventRefBuffer buffer;

    BufferResult(DataHolder dataHolder) {
        super(dataHolder);
        this.buffer = new EventRefBuffer(dataHolder);
    }
}
