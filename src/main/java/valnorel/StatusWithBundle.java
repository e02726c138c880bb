/*
 * Result pairing a Status with a Bundle, built by BundleCallback after the bundle's class loader
 * is set; ne() returns the Status.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class StatusWithBundle implements BundleResult {
    private final Bundle extras;
    private final Status status;

    StatusWithBundle(Status status, Bundle bundle) {
        this.status = status;
        this.extras = bundle;
    }

    @Override
    public final Status ne() {
        return this.status;
    }
}
