/*
 * Holds a ready-made Status and a request id string; getStatus returns the Status as passed, so a
 * null is returned as given.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusResult2 implements ParticipantsListener {
    private final Status status;
    private final String requestId;

    StatusResult2(Status status, String str) {
        this.status = status;
        this.requestId = str;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
