/*
 * Concrete KeyedDataTask that only supplies the constructor, so loading follows
 * KeyedDataTask.onLoaded unchanged.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class KeyedDataTaskImpl extends KeyedDataTask {
    final GamesClientImpl gamesClient;

    public KeyedDataTaskImpl(GamesClientImpl gamesClientImpl, RoomMarker roomMarker, DataHolder dataHolder) {
        super(gamesClientImpl, roomMarker, dataHolder);
        this.gamesClient = gamesClientImpl;
    }
}
