/*
 * Holds a Status built from the code together with an external game id and muted flag, as
 * NameFlagCallback creates it; ne() returns the Status.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusNameFlag implements NameFlagResult {
    private final String externalGameId;
    private final boolean muted;
    private final Status status;

    public StatusNameFlag(int i, String str, boolean z) {
        this.status = new Status(i);
        this.externalGameId = str;
        this.muted = z;
    }

    @Override
    public final Status ne() {
        return this.status;
    }
}
