/*
 * Fixed OperationResult that pairs the producing operation with its final Status; both fields are
 * assigned once in the constructor, and getStatus returns the stored Status.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class GenericResultHolder implements OperationResult {
    final GenericResultBase owner;
    final Status status;

    GenericResultHolder(final GenericResultBase owner, final Status status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
