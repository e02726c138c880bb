/*
 * Unlike the Play Services class, which is a SafeParcelable, this stub implements no Parcelable,
 * so it cannot be written to or read from a Parcel.
 */
package com.google.android.gms.drive.internal;

import com.google.android.gms.drive.DriveId;

/**
 * Stand-in for Play Services' OnDriveIdResponse: the Drive service's reply that carries a
 * resource's DriveId.
 */
public class OnDriveIdResponse {
    private final DriveId driveId;

    public OnDriveIdResponse(DriveId driveId) {
        this.driveId = driveId;
    }

    public DriveId od() {
        return driveId;
    }
}
