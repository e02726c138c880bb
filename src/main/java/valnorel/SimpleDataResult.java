/*
 * Exposes a DataHolder as a DataHolderCollection typed as a ScoreListener result.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class SimpleDataResult extends DataHolderCollection implements ScoreListener {
    SimpleDataResult(DataHolder dataHolder) {
        super(dataHolder);
    }
}
