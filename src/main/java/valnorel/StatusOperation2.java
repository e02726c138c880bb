/*
 * Base for operations that report a failure by returning its Status as the result.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class StatusOperation2 extends BaseOperation {
    StatusOperation2() {
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
