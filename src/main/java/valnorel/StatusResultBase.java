/*
 * Base whose createResult returns the given Status unchanged as the result, with no wrapper
 * object.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StatusResultBase extends ResultBase {
    @Override
    public final OperationResult createResult(final Status status) {
        return status;
    }
}
