/*
 * Adds the RematchListener type to a DataHolderCollection over the given holder.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class DataHolderCollectionB extends DataHolderCollection implements RematchListener {
    DataHolderCollectionB(DataHolder dataHolder) {
        super(dataHolder);
    }
}
