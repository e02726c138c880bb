/*
 * Fixed CallStateListener result that pairs the producing VoidResultBase operation with its final
 * Status; both fields are set once, and unlike the sibling holders it declares no release method.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class VoidResultHolder implements CallStateListener {
    final VoidResultBase owner;
    final Status status;

    VoidResultHolder(final VoidResultBase owner, final Status status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
