/*
 * Holds a DataHolder as a DataResult and also wraps the same holder in a GenericBuffer view.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class BufferResult2 extends DataResult implements ModeResultType {
    private final GenericBuffer buffer;

    BufferResult2(DataHolder dataHolder) {
        super(dataHolder);
        this.buffer = new GenericBuffer(dataHolder);
    }
}
