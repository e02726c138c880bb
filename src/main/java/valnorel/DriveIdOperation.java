/*
 * Base for operations whose failure result is a DriveIdResultImpl with the status and a null drive
 * id.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class DriveIdOperation extends BaseOperation {
    DriveIdOperation() {
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new DriveIdResultImpl(status, null);
    }
}
