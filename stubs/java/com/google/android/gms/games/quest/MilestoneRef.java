package com.google.android.gms.games.quest;

import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;

import valnorel.DataBufferRow;

/**
 * Stand-in for the Play Services games MilestoneRef: one milestone row of a data holder.
 */
public final class MilestoneRef extends DataBufferRow implements Milestone {
    public MilestoneRef(DataHolder dataHolder, int row) {
        super(dataHolder, row);
    }

    @Override
    public String rT() {
        return getString("external_milestone_id");
    }

    /**
     * The row's milestone as an entity that outlives the holder.
     */
    public MilestoneEntity freeze() {
        return new MilestoneEntity(1, rT(), getLong("current_value"),
                getLong("target_value"), getByteArray("completion_reward_data"),
                        getInteger("milestone_state"),
                getString("external_event_id"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        freeze().writeToParcel(parcel, flags);
    }
}
