/*
 * Fixed Marker3 result that carries only a Status, with no owning operation; getStatus returns the
 * stored value and release frees nothing.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusOnlyResult2 implements Marker3 {
    final Status status;

    StatusOnlyResult2(final Status status) {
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
