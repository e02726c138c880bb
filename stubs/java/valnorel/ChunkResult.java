package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for a Play Services games result renamed into this package: a loaded chunk, its status
 * and rows from the data holder.
 */
final class ChunkResult extends DataResult implements SnapshotResultListener {
    ChunkResult(DataHolder dataHolder) {
        super(dataHolder);
    }
}
