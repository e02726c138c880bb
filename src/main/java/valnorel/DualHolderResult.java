/*
 * Builds a result from two DataHolders: the first yields at most one participant record, and the
 * second backs both the DataResult base and an IndexTarget view.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.ParticipantRef;

final class DualHolderResult extends DataResult implements RoomListener {
    private final ParticipantEntity primaryRecord;
    private final IndexTarget secondaryBuffer;

    DualHolderResult(DataHolder dataHolder, DataHolder dataHolder2) {
        super(dataHolder2);
        ParticipantBuffer participantBufferRef = new ParticipantBuffer(dataHolder);
        // Freezing makes a copy that stays valid after the buffer is closed in finally; an empty
        // first holder leaves the record null.
        try {
            if (participantBufferRef.getCount() > 0) {
                this.primaryRecord = (ParticipantEntity) ((ParticipantRef) participantBufferRef.get(0)).freeze();
            } else {
                this.primaryRecord = null;
            }
        } finally {
            participantBufferRef.close();
        }
        this.secondaryBuffer = new IndexTarget(dataHolder2);
    }
}
