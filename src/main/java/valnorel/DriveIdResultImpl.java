/*
 * Result pairing a status with a drive id, which the failure paths leave null; getStatus returns
 * the status given at construction.
 */
package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.DriveId;

class DriveIdResultImpl implements DriveMetadataCallback {
    private final Status status;
    private final DriveId driveId;

    public DriveIdResultImpl(Status status, DriveId driveId) {
        this.status = status;
        this.driveId = driveId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
