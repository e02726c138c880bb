/*
 * Fixed result that keeps the operation that produced it and the Status it ended with; both fields
 * are set once in the constructor, and release frees nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class ArrayResultHolder implements ArrayResult {
    final ArrayResultBase owner;
    final Status status;

    ArrayResultHolder(final ArrayResultBase owner, final Status status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {
    }
}
