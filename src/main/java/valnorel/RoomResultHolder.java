/*
 * Fixed PairResultType that pairs the producing RoomResultBase operation with its final Status;
 * both fields are set once in the constructor, getStatus returns the stored Status, and release
 * frees nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

class RoomResultHolder implements PairResultType {
    final RoomResultBase owner;
    final Status status;

    RoomResultHolder(final RoomResultBase owner, final Status status) {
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
