/*
 * Base whose createResult wraps the Status, together with the operation itself, in a
 * VoidResultHolder.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class VoidResultBase extends ResultBase {
    @Override
    public final Result createResult(final Status status) {
        return new VoidResultHolder(this, status);
    }
}
