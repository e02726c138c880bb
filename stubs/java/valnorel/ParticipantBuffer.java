package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.ParticipantRef;

/**
 * Stand-in for the Play Services games ParticipantBuffer, renamed into this package: one
 * participant per row of the data holder.
 */
final class ParticipantBuffer extends DataBuffer<ParticipantRef> {
    ParticipantBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public ParticipantRef get(int position) {
        return new ParticipantRef(dataHolder, position);
    }
}
