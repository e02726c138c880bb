/*
 * Callback receiving one Status; BatchResultCallback implements it for batches.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onStatus(Status status);
}
