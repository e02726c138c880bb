/*
 * Per-result callback for BatchPendingResult: each status report decrements pendingCount under
 * batch.lock, and the last report either cancels the batch or sets a BatchResult.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class BatchResultCallback implements StatusCallback {
    BatchPendingResult batch;

    @Override
    public final void onStatus(Status status) {
        synchronized (batch.lock) {
            if (batch.isCanceled()) {
                // do nothing
                return;
            }

            // Cancellation outranks failure: if any result was canceled, the batch is canceled
            // without a result even when others failed.
            if (status.isCanceled()) {
                batch.anyCanceled = true;
            } else if (!status.ky()) {
                batch.anyFailed = true;
            }

            batch.pendingCount--;
            if (batch.pendingCount == 0) {
                if (batch.anyCanceled) {
                    batch.cancelBatchOnly();
                } else {
                    Status statusObj = batch.anyFailed ? new Status(13) : Status.Za;
                    BatchResult result = new BatchResult(statusObj, batch.pendingResults);
                    batch.setResult(result);
                }
            }
        }
    }
}
