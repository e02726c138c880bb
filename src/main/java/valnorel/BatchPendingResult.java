package valnorel;

import com.google.android.gms.common.api.Status;

/**
 * Combines multiple PendingResult objects into a {@link BatchResult} that becomes available when all the combined
 * PendingResult objects become available.
 */
public final class BatchPendingResult extends BasePendingResult {
    // The original PendingResults; all of them must finish for this BatchPendingResult to finish.
    PendingResult<?>[] pendingResults;

    // These are mutated inside locks
    Object lock;
    int pendingCount;
    boolean anyCanceled;
    boolean anyFailed;

    @Override
    public final Result createFailedResult(Status status) {
        //Construct a failed result.
        return new BatchResult(status, pendingResults);
    }

    /**
     * Cancelling the batch also cancels every combined result, unlike cancelBatchOnly, which
     * leaves them running.
     */
    @Override
    public final void cancel() {
        super.cancel();
        for (PendingResult<?> pendingResult : pendingResults) {
            pendingResult.cancel();
        }
    }

    // Cancels this result without canceling the combined results.
    void cancelBatchOnly() {
        super.cancel();
    }
}
