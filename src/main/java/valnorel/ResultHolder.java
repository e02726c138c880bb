/*
 * Fixed result that pairs the producing ResultBase2 operation with its final Status; both fields
 * are set once in the constructor, getStatus returns the stored Status, and release frees nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class ResultHolder implements CallEventListener {
    final ResultBase2 owner;
    final Status status;

    ResultHolder(final ResultBase2 owner, final Status status) {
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
