/*
 * Result pairing a status with contents, which the failure paths set to null; getStatus returns
 * the status given at construction.
 */
package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.Contents;

public class ContentsResultImpl implements DriveApiCallback {
    private final Status status;
    private final Contents contents;

    public ContentsResultImpl(Status status, Contents contents) {
        this.status = status;
        this.contents = contents;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
