/*
 * Base for operations whose createResult wraps the final Status, together with the operation
 * itself, in an ArrayResultHolder.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class ArrayResultBase extends ResultBase {
    @Override
    public final OperationResult createResult(final Status status) {
        return new ArrayResultHolder(this, status);
    }
}
