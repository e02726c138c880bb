package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for a Play Services games buffer renamed into this package: leaderboards, one row
 * view per position of the data holder.
 */
final class LeaderboardBuffer extends DataBuffer<EntityRow> {
    LeaderboardBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public EntityRow get(int position) {
        return new EntityRow(dataHolder, position);
    }
}
