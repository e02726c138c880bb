/*
 * Wraps a DataHolder as a DataResult typed as an EmptyDataResultType result.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class EmptyDataResult extends DataResult implements EmptyDataResultType {
    EmptyDataResult(DataHolder dataHolder) {
        super(dataHolder);
    }
}
