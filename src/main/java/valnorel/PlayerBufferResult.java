/*
 * Wraps a DataHolder as a DataResult and also exposes the same holder through a GameBadgeBuffer
 * view.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class PlayerBufferResult extends DataResult implements PlayerResultType {
    private final GameBadgeBuffer playerBuffer;

    PlayerBufferResult(DataHolder dataHolder) {
        super(dataHolder);
        this.playerBuffer = new GameBadgeBuffer(dataHolder);
    }
}
