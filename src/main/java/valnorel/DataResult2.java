/*
 * Result that passes the DataHolder to DataResult and also views it through a LeaderboardBuffer.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class DataResult2 extends DataResult implements DataResultType {
    private final LeaderboardBuffer buffer;

    DataResult2(DataHolder dataHolder) {
        super(dataHolder);
        this.buffer = new LeaderboardBuffer(dataHolder);
    }
}
