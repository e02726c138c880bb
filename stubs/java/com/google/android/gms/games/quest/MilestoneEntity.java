/*
 * Holds a milestone's values for its parcel creator; it overrides no equals or hashCode, so equal
 * values still compare unequal, unlike the Play Services class.
 */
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
    private final String milestoneId;
    private final long currentProgress;
    private final long targetProgress;
    private final byte[] completionRewardData;
    private final int state;
    private final String eventId;

    public MilestoneEntity(int versionCode, String milestoneId, long currentProgress,
            long targetProgress, byte[] completionRewardData, int state, String eventId) {
        this.versionCode = versionCode;
        this.milestoneId = milestoneId;
        this.currentProgress = currentProgress;
        this.targetProgress = targetProgress;
        this.completionRewardData = completionRewardData;
        this.state = state;
        this.eventId = eventId;
    }

    public int ng() {
        return versionCode;
    }

    public String rT() {
        return milestoneId;
    }

    public long rU() {
        return currentProgress;
    }

    public long rV() {
        return targetProgress;
    }

    public byte[] rW() {
        return completionRewardData;
    }

    public int getState() {
        return state;
    }

    public String pq() {
        return eventId;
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
