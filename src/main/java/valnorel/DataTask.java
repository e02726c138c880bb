/*
 * Base for DataHolderTask subclasses whose final onLoaded first passes the holder to
 * GamesClientImpl.P and then calls onDataReady, which each subclass supplies.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

abstract class DataTask extends DataHolderTask {
    final GamesClientImpl gamesClient;

    DataTask(GamesClientImpl gamesClientImpl, InviteMarker inviteMarker, DataHolder dataHolder) {
        super(gamesClientImpl, inviteMarker, dataHolder);
        this.gamesClient = gamesClientImpl;
    }

    @Override
    protected final void onLoaded(Object obj, DataHolder dataHolder) {
        GamesClientImpl gamesClientImpl = this.gamesClient;
        GamesClientImpl.P(dataHolder);
        onDataReady();
    }

    protected abstract void onDataReady();
}
