/*
 * Adapts onLeaderboardsLoaded: the DataHolder becomes a DataResult2, which views it as a
 * LeaderboardBuffer, and is passed to the consumer given at construction.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class HolderCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<DataResultType> resultHolder;

    HolderCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onLeaderboardsLoaded(DataHolder dataHolder) {
        this.resultHolder.consume(new DataResult2(dataHolder));
    }
}
