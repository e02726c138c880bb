/*
 * Base whose createResult wraps the Status, together with the operation itself, in a
 * GenericResultHolder typed as OperationResult.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class GenericResultBase extends ResultBase<OperationResult> {
    @Override
    public final OperationResult createResult(final Status status) {
        return new GenericResultHolder(this, status);
    }
}
