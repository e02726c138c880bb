/*
 * Base whose createResult wraps the Status, together with the operation itself, in a
 * SourceStatusResult typed as OperationResult.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class RoomResultBase2 extends ResultBase {
    @Override
    public final OperationResult createResult(final Status status) {
        return new SourceStatusResult(this, status);
    }
}
