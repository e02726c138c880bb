/*
 * Wraps a DataHolder as a DataResult that also stands as a SnapshotEventListener result.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class BareDataResult extends DataResult implements SnapshotEventListener {
    BareDataResult(DataHolder dataHolder) {
        super(dataHolder);
    }
}
