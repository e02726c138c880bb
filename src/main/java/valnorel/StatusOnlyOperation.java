/*
 * Base for operations whose failure result is the given Status itself.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StatusOnlyOperation extends BaseOperation {
    StatusOnlyOperation() {
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
