/*
 * Pairs a status with a MatchDataBundle view of a Bundle; release closes that view, and getStatus
 * returns the status unchanged.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class StatusBundleResult implements TurnEventListener {
    private final Status status;
    private final MatchDataBundle bundleBuffer;

    StatusBundleResult(Status status, Bundle bundle) {
        this.status = status;
        this.bundleBuffer = new MatchDataBundle(bundle);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
        this.bundleBuffer.close();
    }
}
