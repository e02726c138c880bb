/*
 * Pairs a Status built from an int code with a string label; ne() returns the Status.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

final class StatusLabel implements StatusLabelResult {
    private final String label;
    private final Status status;

    StatusLabel(int i, String str) {
        this.status = new Status(i);
        this.label = str;
    }

    @Override
    public final Status ne() {
        return this.status;
    }
}
