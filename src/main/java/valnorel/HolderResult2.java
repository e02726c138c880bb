/*
 * Wraps a DataHolder as a DataResult and also keeps a direct reference to the same holder.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class HolderResult2 extends DataResult implements RequestCallbacks {
    private final DataHolder holder;

    HolderResult2(DataHolder dataHolder) {
        super(dataHolder);
        this.holder = dataHolder;
    }
}
