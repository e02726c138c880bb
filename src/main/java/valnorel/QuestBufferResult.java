package valnorel;

import com.google.android.gms.common.data.DataHolder;

/**
 * Wraps the holder in a ParticipantBufferRef.
 */
final class QuestBufferResult extends DataResult implements InvitationListener {
    private final ParticipantBufferRef dataBuffer;

    QuestBufferResult(DataHolder dataHolder) {
        super(dataHolder);
        this.dataBuffer = new ParticipantBufferRef(dataHolder);
    }
}
