package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import java.util.ArrayList;

import valnorel.FileConflictEventCreator;

/**
 * Stand-in for Play Services' FileConflictEvent: the values that FileConflictEventCreator writes
 * and reads.
 */
public class FileConflictEvent implements SafeParcelable, DriveEvent {
    public static final FileConflictEventCreator CREATOR = new FileConflictEventCreator();

    public final int WJ;
    public final DriveId aaN;
    public final String abv;
    public final ParcelFileDescriptor abw;
    public final ParcelFileDescriptor abx;
    public final MetadataBundle aby;
    public final ArrayList<String> abz;

    public FileConflictEvent(int WJ, DriveId aaN, String abv, ParcelFileDescriptor abw, ParcelFileDescriptor abx, MetadataBundle aby, ArrayList<String> abz) {
        this.WJ = WJ;
        this.aaN = aaN;
        this.abv = abv;
        this.abw = abw;
        this.abx = abx;
        this.aby = aby;
        this.abz = abz;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        FileConflictEventCreator.writeFileConflictEvent(this, out, flags);
    }
}
