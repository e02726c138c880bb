/*
 * Holds a status and a Bundle whose values are DataHolders, and release closes each of them.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

final class StatusHoldersResult implements SnapshotStateListener {
    private final Status status;
    private final Bundle holders;

    StatusHoldersResult(Status status, Bundle bundle) {
        this.status = status;
        this.holders = bundle;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
        for (String parcelable : this.holders.keySet()) {
            // Values are cast to DataHolder, so a key holding another Parcelable type throws
            // ClassCastException; null values are skipped.
            DataHolder dataHolder = (DataHolder) this.holders.getParcelable(parcelable);
            if (dataHolder != null) {
                dataHolder.close();
            }
        }
    }
}
