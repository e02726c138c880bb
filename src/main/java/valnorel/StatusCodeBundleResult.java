/*
 * Builds a Status from the raw code and keeps the bundle as received; only the status is exposed
 * through getStatus.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class StatusCodeBundleResult implements EmptyResultType {
    private final Status status;
    private final Bundle extras;

    StatusCodeBundleResult(int statusCode, Bundle extras) {
        this.status = new Status(statusCode);
        this.extras = extras;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
