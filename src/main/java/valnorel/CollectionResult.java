/*
 * Result that hands the DataHolder to DataResult and keeps an ItemBuffer over the same holder.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class CollectionResult extends DataResult implements CollectionResultType {
    private final ItemBuffer buffer;

    CollectionResult(DataHolder dataHolder) {
        super(dataHolder);
        this.buffer = new ItemBuffer(dataHolder);
    }
}
