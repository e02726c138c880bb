package com.google.android.gms.games.quest;

import android.os.Parcel;
import android.os.Parcelable;
import valnorel.MilestoneEntityCreator;

/**
 * Stand-in for the Play Services MilestoneEntity: a quest milestone, with the fields that
 * {@link MilestoneEntityCreator} reads and writes.
 */
public class MilestoneEntity implements Milestone, Parcelable {
    public static final Parcelable.Creator<MilestoneEntity> CREATOR = new MilestoneEntityCreator();

    private final int versionCode;
    private final String field1;
    private final long field2;
    private final long field3;
    private final byte[] field4;
    private final int state;
    private final String field6;

    public MilestoneEntity(int versionCode, String field1, long field2, long field3, byte[] field4, int state, String field6) {
        this.versionCode = versionCode;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.state = state;
        this.field6 = field6;
    }

    public int ng() {
        return versionCode;
    }

    public String rT() {
        return field1;
    }

    public long rU() {
        return field2;
    }

    public long rV() {
        return field3;
    }

    public byte[] rW() {
        return field4;
    }

    public int getState() {
        return state;
    }

    public String pq() {
        return field6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MilestoneEntityCreator.writeEntity(this, parcel);
    }
}
