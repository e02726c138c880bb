/*
 * Pairs a batch's overall status with the array of pending results it was built from; the array is
 * stored as given, not copied.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

/**
 * Aggregate Result for a list of PendingResult objects.
 */
public final class BatchResult implements Result {
    private final Status status;
    private final PendingResult<?>[] results;

    BatchResult(Status status, PendingResult<?>[] pendingResults) {
        this.status = status;
        this.results = pendingResults;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
