/*
 * Result that passes the DataHolder to DataResult and also views it through a ParticipantBuffer.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class ResultBuffer extends DataResult implements CallEventListener {
    private final ParticipantBuffer buffer;

    ResultBuffer(DataHolder dataHolder) {
        super(dataHolder);
        this.buffer = new ParticipantBuffer(dataHolder);
    }
}
