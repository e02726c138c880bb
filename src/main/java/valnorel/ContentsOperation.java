/*
 * Base for operations whose failure result is a ContentsResultImpl carrying the status and null
 * contents.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class ContentsOperation extends BaseOperation {
    ContentsOperation() {
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new ContentsResultImpl(status, null);
    }
}
