/*
 * Base whose createResult hands the Status to ResultFactory.newStatusResult, which wraps only the
 * Status and no owning operation.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class ClosingResultBase extends ResultBase {
    @Override
    public final Result createResult(final Status status) {
        return ResultFactory.newStatusResult(status);
    }
}
