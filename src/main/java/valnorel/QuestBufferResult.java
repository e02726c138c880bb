/*
 * Result that passes the DataHolder to DataResult and keeps a ParticipantBuffer over the same
 * holder.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class QuestBufferResult extends DataResult implements InvitationListener {
    private final ParticipantBuffer dataBuffer;

    QuestBufferResult(DataHolder dataHolder) {
        super(dataHolder);
        this.dataBuffer = new ParticipantBuffer(dataHolder);
    }
}
