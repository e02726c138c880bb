/*
 * Base whose createResult wraps the Status, together with the operation itself, in a
 * RoomResultHolder typed as OperationResult.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class RoomResultBase extends ResultBase {
    @Override
    public final OperationResult createResult(final Status status) {
        return new RoomResultHolder(this, status);
    }
}
