/*
 * DataHolderTask base whose onLoaded passes the holder to GamesClientImpl.P; unlike DataTask it
 * adds no hook, and onLoaded is final so subclasses cannot change it.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

abstract class KeyedDataTask extends DataHolderTask {
    final GamesClientImpl gamesClient;

    KeyedDataTask(GamesClientImpl gamesClientImpl, RoomMarker roomMarker, DataHolder dataHolder) {
        super(gamesClientImpl, roomMarker, dataHolder);
        this.gamesClient = gamesClientImpl;
    }

    @Override
    protected final void onLoaded(Object obj, DataHolder dataHolder) {
        GamesClientImpl gamesClientImpl = this.gamesClient;
        GamesClientImpl.P(dataHolder);
        dataHolder.getStatusCode();
    }
}
