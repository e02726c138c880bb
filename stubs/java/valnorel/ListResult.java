package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for a Play Services games result renamed into this package: a loaded list, its status
 * and rows from the data holder.
 */
final class ListResult extends DataResult implements SnapshotSyncListener {
    ListResult(DataHolder dataHolder) {
        super(dataHolder);
    }
}
